/*
 * Calls each SdkManager entry point and compares the ordered lines logged under PlatformManager,
 * UmengSDKManager and Cocos2dxJavascriptJavaBridge, or the newest dialog, with expected text.
 * Every test starts from a freshly set-up AppActivity and cleared logs, so only its own calls
 * count.
 */
package org.cocos2dx.javascript;

import static org.cocos2dx.javascript.AppActivityTest.logged;
import static org.cocos2dx.javascript.AppActivityTest.messages;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;

import com.sfplay.lib_commons.HeightAndWidthUtil;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

/** Calls SdkManager as the game's script does, once AppActivity has started. */
@RunWith(RobolectricTestRunner.class)
public class SdkManagerTest {

    @Before
    public void startApp() {
        // Setup assigns SdkManager.appActivity, as AppActivity.onCreate shows; clearing next keeps
        // startup lines out of the comparisons.
        Robolectric.buildActivity(AppActivity.class).setup();
        ShadowLog.clear();
    }

    @Test
    public void analyticsEventReachesUmengWithOneEntry() {
        SdkManager.onEventObject("level", "userA", "5");
        // Null user and value still yield one entry, userC=1, as the second check shows.
        SdkManager.onEventObject("start", null, null);
        assertTrue(logged("UmengSDKManager", "onEventObject level {userA=5}"));
        assertTrue(logged("UmengSDKManager", "onEventObject start {userC=1}"));
    }

    @Test
    public void videoAdCallsTheGameBack() {
        SdkManager.preLoadVideoAd();
        SdkManager.showVideoAd("video", "1");
        assertTrue(logged("PlatformManager", "loadVideoAd {1=948997501}"));
        // The show must reach the game exactly once, as a single evalString call.
        assertEquals("[evalString window.AndroidManager.videoCallback()]", messages("Cocos2dxJavascriptJavaBridge"));
    }

    @Test
    public void insertAdShowsSlotOneAndLoadsItAgain() {
        SdkManager.preloadInsertAd();
        SdkManager.showInsertAd("any");
        // Three lines in order: the preload, the show of slot 1's id, then a second load after the
        // show.
        assertEquals("[loadInsertAd {1=948997497}, showInsertAd 948997497, loadInsertAd {1=948997497}]",
                messages("PlatformManager"));
    }

    @Test
    public void nativeAdsShowAndHide() {
        SdkManager.preloadNativeAd();
        SdkManager.showNative();
        SdkManager.hideNative();
        SdkManager.showInterNative();
        SdkManager.hideInterNative();
        assertEquals("[loadNative 947577557, showNative 947577557, hideNative 947577557,"
                + " showInterNative 947577557, hideInterNative 947577557]", messages("PlatformManager"));
    }

    @Test
    public void bannerLoadsFirstThenReshows() {
        SdkManager.preloadBanner();
        SdkManager.showBanner();
        SdkManager.showBanner();
        SdkManager.hideBanner();
        // Three calls before the hide leave only two lines, so one of them logs nothing.
        assertEquals("[loadBanner 948997497, showExistBanner 948997497, hideBanner]", messages("PlatformManager"));
    }

    @Test
    public void iconAdLandsAtTheTopRight() {
        SdkManager.initIconAd("icon");
        SdkManager.showIconAd("icon", 7, 9);
        SdkManager.hideIconAd("icon");
        // The 7, 9 passed in are dropped: the icon sits at screenWidth - 100 across and 0 down,
        // e.g. 980,0 on a 1080-pixel-wide screen.
        int x = HeightAndWidthUtil.screenWidth - 100;
        assertEquals("[loadIconAd icon, showIconAd icon at " + x + ",0, hideIconAd icon]", messages("PlatformManager"));
    }

    @Test
    public void customerServiceDialogShowsKefuText() {
        SdkManager.showKeFu();
        assertDialog("客服邮箱", "如有问题，请联系客服邮箱：YOUR_SERVICE_EMAIL\n");
    }

    @Test
    public void privacyPolicyDialogShowsYszcText() {
        SdkManager.showUserProxy();
        assertDialog("隐私政策", "隐私政策\n\n本游戏仅为展示广告");
    }

    private static void assertDialog(String title, String text) {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals(title, shadowOf(dialog).getTitle().toString());
        // Only a prefix of the message is compared, so asset text after it may change.
        assertTrue(shadowOf(dialog).getMessage().toString().startsWith(text));
    }
}
