/*
 * Application object that builds the Dagger component and keeps a static reference to itself. It
 * also exposes two currency values chosen by region. In the main process only, it installs a debug
 * tool.
 */
package com.evlaza.unitygame.app;

import android.os.Build;
import android.text.TextUtils;

import com.didichuxing.doraemonkit.DoraemonKit;
import com.evlaza.common.utils.device.DeviceUtils;
import com.evlaza.model.user_info.types.Self;
import com.evlaza.unitygame.app.di.AppBuildConfig;
import com.evlaza.unitygame.app.di.AppContextModule;
import com.evlaza.unitygame.app.di.DaggerAppComponent;

import dagger.android.AndroidInjector;
import dagger.android.support.DaggerApplication;

public class App extends BaseApplication {

    /**
     * Assigned at the start of onCreate, so it is null until the application is created.
     */
    private static App instance;

    public static App getInstance() {
        return instance;
    }

    /**
     * This and getCurrencySymbol make the same region test, so the ratio and the symbol always
     * change together.
     */
    public int getJoyCashRatio() {
        return TextUtils.equals(getRegion(), "") ? 10 : 200;
    }

    public String getCurrencySymbol() {
        return TextUtils.equals(getRegion(), "") ? "" : "$";
    }

    @Override
    protected AndroidInjector<? extends DaggerApplication> applicationInjector() {
        // The user agent combines the device model and the OS release; it reaches the component
        // through AppBuildConfig.
        String userAgent = String.format("evlaza/%s (%s; android %s; %s;)",
                "1.1.1",//app version
                DeviceUtils.getDeviceModel(),//device name
                Build.VERSION.RELEASE,//os version,
                "release"//build type
        );
        // Both modules must be set before build, because the Dagger builder refuses to build when
        // a required module is missing.
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.setContextModule(new AppContextModule(this));
        builder.setAppDependencies(new AppBuildConfig(userAgent));
        return builder.build();
    }

    @Override
    public void setSelf(Self self) {
        super.setSelf(self);
    }

    @Override
    protected void restoreSession() {
        super.restoreSession();

    }

    @Override
    public void logout() {
        super.logout();

    }

    @Override
    public void onCreate() {
        // Set before super.onCreate, so code that the base class runs in onCreate can already call
        // getInstance.
        instance = this;
        super.onCreate();
        // Android names the main process after the package by default, so this check keeps the
        // tool out of any secondary process.
        if (TextUtils.equals(getPackageName(), processName)) {
            DoraemonKit.install(this, null, "");
            DoraemonKit.setDebug(AppBuildConfig.DEBUG);//debug
        }
    }



}
