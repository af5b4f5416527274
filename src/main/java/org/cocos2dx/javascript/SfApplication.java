/*
 * Sets up analytics and the ad platform config when the application process starts.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;

import androidx.multidex.MultiDex;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_gdt_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;

public class SfApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned first so SdkManager.context is set before later event calls read it.
        SdkManager.context = this;
        SdkManager.initUMengSdk(this,"YOUR_UMENG_APP_KEY","android_douYin",1,null);
        // A fresh config is filled field by field. SplashActivity then receives the same object,
        // so changes made through either reference are seen by both.
        PlatformManager.sfAdConfig = new SfAdConfig();

        PlatformManager.sfAdConfig.currentPlatform = Platform.BYTEDANCE;

        PlatformManager.sfAdConfig.appId = "YOUR_PANGLE_APP_ID";
        PlatformManager.sfAdConfig.bannerId = "948997497";
        PlatformManager.sfAdConfig.isDebug = false;
        PlatformManager.sfAdConfig.splashId = "887814307";
        PlatformManager.sfAdConfig.appName = "\u89e3\u538b\u732b\u54aa";
        SplashActivity.sfAdConfig = PlatformManager.sfAdConfig;

    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Runs after the base context is attached, which MultiDex.install needs.
        MultiDex.install(this);
    }
}
