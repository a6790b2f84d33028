/*
 * Copies the web page route's arguments from the launching intent into WebViewActivity fields. A
 * missing string extra sets its field to null.
 */
package com.evlaza.unitygame.controller.web_view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewActivity substitute = (WebViewActivity)target;
    substitute.url = substitute.getIntent().getStringExtra("url");
    substitute.screen_mode = substitute.getIntent().getStringExtra("screen_mode");
    substitute.status_bar_color = substitute.getIntent().getStringExtra("status_bar_color");
    substitute.back_icon_color = substitute.getIntent().getStringExtra("back_icon_color");
    // Each boolean read passes the field's current value as the default. A missing flag therefore
    // keeps whatever the field held, which is false for a fresh activity.
    substitute.light_mode = substitute.getIntent().getBooleanExtra("light_mode", substitute.light_mode);
    substitute.refresh_enable = substitute.getIntent().getBooleanExtra("refresh_enable", substitute.refresh_enable);
  }
}
