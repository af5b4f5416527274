package com.sfplay.lib_commons;

/** Stand-in for the ad SDK's platform choice: the one platform the app configures. */
public enum Platform {
    BYTEDANCE
}
