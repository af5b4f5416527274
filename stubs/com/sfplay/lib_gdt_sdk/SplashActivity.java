package com.sfplay.lib_gdt_sdk;

import android.app.Activity;

import com.sfplay.lib_commons.SfAdConfig;

/** Stand-in for the ad SDK's splash screen: holds the config SfApplication hands it. */
public class SplashActivity extends Activity {
    public static SfAdConfig sfAdConfig;
}
