/*
 * Keeps the app key and channel from init and only writes each call to the log; deviceType and
 * pushSecret are ignored.
 */
package com.sfplay.lib_umeng_sdk;

import android.content.Context;
import android.util.Log;

import java.util.Map;

/** Stand-in for the Umeng analytics wrapper: keeps its settings and logs what it is sent. */
public class UmengSDKManager {

    private static final String TAG = "UmengSDKManager";
    private static final UmengSDKManager instance = new UmengSDKManager();

    private String appKey;
    private String channel;

    public static UmengSDKManager getInstance() {
        return instance;
    }

    public void init(Context context, String appKey, String channel, int deviceType, String pushSecret) {
        this.appKey = appKey;
        this.channel = channel;
        Log.d(TAG, "init " + appKey + " " + channel);
    }

    public void onEventObject(Context context, String eventId, Map<String, String> map) {
        Log.d(TAG, "onEventObject " + eventId + " " + map + " (" + appKey + ", " + channel + ")");
    }

    public void onPause(Context context) {
        Log.d(TAG, "onPause");
    }

    public void onResume(Context context) {
        Log.d(TAG, "onResume");
    }
}
