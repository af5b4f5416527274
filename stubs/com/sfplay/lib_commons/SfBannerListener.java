package com.sfplay.lib_commons;

/** Stand-in for the ad SDK's banner callback. */
public interface SfBannerListener {
    void onBannerLoaded();

    void onBannerFailed(String msg);

    void onBannerClosed();
}
