package com.sfplay.lib_commons;

/** Stand-in for the ad SDK's init and show callback. */
public interface SfAdInitListener {
    void onSucceed();

    void onClose();

    void onFailed(String msg);
}
