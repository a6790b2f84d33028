package com.evlaza.unitygame.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.user_info.UserRepository;

import f.a.e0.b_2;
import f.a.f_2;
import f.a.x.c.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

import top.zibin.luban.Luban;

public class WebViewViewModel extends BaseViewModel {
  private final Gson mGson;
  private final EventBus mBus;
  private final Context mContext;
  private final UserRepository mUserRepository;

  @Inject
  public WebViewViewModel(EventBus mBus, UserRepository mUserRepository, Context context, Gson mGson) {
    this.mBus = mBus;
    this.mUserRepository = mUserRepository;
    this.mContext = context;
    this.mGson = mGson;
    // Called only after mBus is set: getBus() returns mBus, which is still null before that
    // assignment.
    registerEventBus();
  }

  @Override protected EventBus getBus() {
    return mBus;
  }

  /**
   * Compresses the given image paths and returns file Uris for the results. The whole list is
   * emitted as one item, so the batch is compressed by a single get() call.
   */
  public f_2<List<Uri>> compressImage(List<String> files) {
    return f_2.a(files)
      .a(b_2.b())
      .b(outFiles -> {
        // One builder is made per emitted list and is not shared between calls.
        Luban.Builder builder = Luban.with(mContext);
        builder.a(100);
        builder.load(outFiles);

        return builder.get();
      }).b(it -> {
        // Sized from the returned files, so the Uri list keeps their order, one Uri per file.
        List<Uri> uris = new ArrayList<>(it.size());
        for (File file : it) {
          // fromFile yields a file-scheme Uri for the compressed file's path.
          uris.add(Uri.fromFile(file));
        }
        return uris;
      }).a(a_2.a());
  }
}
