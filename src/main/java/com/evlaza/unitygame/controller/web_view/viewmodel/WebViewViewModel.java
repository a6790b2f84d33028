/*
 * Compresses image files for the web view screen and hands back file URIs. The constructor
 * registers the view model with the EventBus returned by getBus(). compressImage runs Luban
 * compression on the IO scheduler, turns each resulting File into a file Uri, and emits the list
 * on the Android main thread.
 */
package com.evlaza.unitygame.controller.web_view.viewmodel;

import android.content.Context;
import android.net.Uri;

import com.google.gson.Gson;
import com.evlaza.common.base.BaseViewModel;
import com.evlaza.model.user_info.UserRepository;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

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
    // getBus() returns mBus, so registration must come after mBus is assigned above, or the base
    // class would register against null.
    registerEventBus();
  }

  @Override protected EventBus getBus() {
    return mBus;
  }

  /**
   * Emits one list only after all paths are compressed. Any IOException from Luban's get() ends
   * the stream through onError rather than giving a partial list.
   */
  public Flowable<List<Uri>> compressImage(List<String> files) {
    return Flowable.just(files)
      .subscribeOn(Schedulers.io())
      .map(paths -> {
        Luban.Builder builder = Luban.with(mContext);
        // Sets Luban's size threshold; files below it are returned without being compressed.
        builder.ignoreBy(100);
        builder.load(paths);

        return builder.get();
      }).map(compressedFiles -> {
        // Keeps the order of the compressed files, so the URIs line up with the input paths as
        // Luban returns them.
        List<Uri> uris = new ArrayList<>(compressedFiles.size());
        for (File file : compressedFiles) {
          uris.add(Uri.fromFile(file));
        }
        return uris;
      }).observeOn(AndroidSchedulers.mainThread());
  }
}
