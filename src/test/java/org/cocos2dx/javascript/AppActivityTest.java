/*
 * Boots the app from its manifest under Robolectric and checks the configuration it shares between
 * PlatformManager and SplashActivity. It then starts AppActivity and reads what the SDKs log to
 * confirm startup and pause/resume forwarding. SdkManagerTest reuses the logged and messages
 * helpers.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.sfplay.lib_commons.Platform;
import com.sfplay.lib_gdt_sdk.SplashActivity;
import com.sfplay.sdk_manager.PlatformManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

    @Test
    public void appStartsFromTheManifestAndForwardsPauseAndResume() {
        assertTrue(RuntimeEnvironment.getApplication() instanceof SfApplication);
        // Application start must have put one config object into both static fields.
        assertSame(PlatformManager.sfAdConfig, SplashActivity.sfAdConfig);
        assertEquals(Platform.BYTEDANCE, SplashActivity.sfAdConfig.currentPlatform);

        ActivityController<AppActivity> controller = Robolectric.buildActivity(AppActivity.class).setup();
        assertSame(controller.get(), SdkManager.appActivity);
        assertTrue(logged("---", "init DanJiSDK success"));
        assertTrue(logged("---", "init SDK success"));

        // Drops startup lines so only the lifecycle messages are compared.
        ShadowLog.clear();
        controller.pause().resume();
        assertEquals("[onPause, onResume]", messages("PlatformManager"));
        assertEquals("[onPause, onResume]", messages("UmengSDKManager"));
    }

    static boolean logged(String tag, String text) {
        return messages(tag).contains(text);
    }

    static String messages(String tag) {
        // Renders the tag's messages as a list string such as [onPause, onResume], so order and
        // repeats matter.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).toList().toString();
    }
}
