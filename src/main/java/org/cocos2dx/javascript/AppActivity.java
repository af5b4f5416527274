/*
 * Registers itself as SdkManager.appActivity, then calls initDanJiSDK and initSdk in that order
 * during onCreate, and passes each pause and resume on to SdkManager after the engine's own
 * handling.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;

public class AppActivity extends Cocos2dxActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        SdkManager.appActivity = this;
        SdkManager.initDanJiSDK(getApplication());
        SdkManager.initSdk();
    }

    @Override
    protected void onPause() {
        super.onPause();
        SdkManager.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        SdkManager.onResume();
    }
}
