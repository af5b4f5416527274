/*
 * Keeps the ids and listeners it is handed and calls the listener back at once on the caller's
 * thread, with no network or views: a missing id gives onFailed, otherwise onSucceed or
 * onBannerLoaded.
 */
package com.sfplay.sdk_manager;

import android.app.Application;
import android.util.Log;
import android.view.ViewGroup;

import com.sfplay.lib_commons.SfAdConfig;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;

import java.util.Map;

/**
 * Stand-in for the ad platform, which is not rebuilt here: no network and no views. It keeps what
 * it is given, logs each load, show and hide, and calls back the listeners it was handed.
 */
public class PlatformManager {

    private static final String TAG = "PlatformManager";

    public static SfAdConfig sfAdConfig;

    private static Map<String, String> insertMap;
    private static SfAdInitListener insertListener;
    private static Map<String, String> videoMap;
    private static String nativeId;
    private static String iconId;
    private static SfBannerListener bannerListener;

    public static void initDanJiSDK(Application application, SfAdInitListener listener) {
        Log.d(TAG, "initDanJiSDK");
        listener.onSucceed();
    }

    public static void initSDK(SfAdInitListener listener) {
        // sfAdConfig must be set before this call, and before loadBanner, or this throws a
        // NullPointerException.
        if (isEmpty(sfAdConfig.appId)) {
            listener.onFailed("no app id");
        } else {
            Log.d(TAG, "initSDK " + sfAdConfig.currentPlatform + " " + sfAdConfig.appId);
            listener.onSucceed();
        }
    }

    public static void initBanner(boolean top, boolean show, ViewGroup parent, int margin, SfBannerListener listener) {
        bannerListener = listener;
    }

    public static void loadBanner() {
        // initBanner must run first, or bannerListener is still null.
        if (isEmpty(sfAdConfig.bannerId)) {
            bannerListener.onBannerFailed("no banner id");
        } else {
            Log.d(TAG, "loadBanner " + sfAdConfig.bannerId);
            bannerListener.onBannerLoaded();
        }
    }

    public static void showExistBanner() {
        Log.d(TAG, "showExistBanner " + sfAdConfig.bannerId);
    }

    public static void hideBanner() {
        Log.d(TAG, "hideBanner");
    }

    public static void initInsertAd(Map<String, String> channelMap, SfAdInitListener listener) {
        insertMap = channelMap;
        insertListener = listener;
        Log.d(TAG, "loadInsertAd " + channelMap);
    }

    public static void showInsertAd(String key) {
        // initInsertAd must run first, or insertMap is still null.
        String id = insertMap.get(key);
        if (id == null) {
            insertListener.onFailed("no insert ad for " + key);
        } else {
            Log.d(TAG, "showInsertAd " + id);
            insertListener.onSucceed();
        }
    }

    public static void initVideoAd(Map<String, String> channelMap, boolean show) {
        videoMap = channelMap;
        Log.d(TAG, "loadVideoAd " + videoMap);
    }

    public static void initNative(String codeId) {
        nativeId = codeId;
        Log.d(TAG, "loadNative " + codeId);
    }

    public static void showNative(SfAdInitListener listener) {
        show("showNative", listener);
    }

    public static void hideNative() {
        Log.d(TAG, "hideNative " + nativeId);
    }

    public static void showInterNative(SfAdInitListener listener) {
        show("showInterNative", listener);
    }

    public static void hideInterNative() {
        Log.d(TAG, "hideInterNative " + nativeId);
    }

    public static void initIconAd(String codeId) {
        iconId = codeId;
        Log.d(TAG, "loadIconAd " + codeId);
    }

    public static void showIconAd(String codeId, int x, int y) {
        // The codeId argument is ignored; the id stored by initIconAd is logged instead.
        Log.d(TAG, "showIconAd " + iconId + " at " + x + "," + y);
    }

    public static void hideIconAd(String codeId) {
        Log.d(TAG, "hideIconAd " + codeId);
    }

    public static void onPause() {
        Log.d(TAG, "onPause");
    }

    public static void onResume() {
        Log.d(TAG, "onResume");
    }

    private static void show(String what, SfAdInitListener listener) {
        if (isEmpty(nativeId)) {
            listener.onFailed("no native id");
        } else {
            Log.d(TAG, what + " " + nativeId);
            listener.onSucceed();
        }
    }

    private static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }
}
