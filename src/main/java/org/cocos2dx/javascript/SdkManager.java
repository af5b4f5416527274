/*
 * Connects the game's script layer to ads, analytics and in-app text dialogs by forwarding static
 * calls to PlatformManager, UmengSDKManager and UserUtils. State lives in static fields.
 * appActivity and context are read by most methods without checks, so they must be assigned before
 * those methods run. Methods that touch views post their work to the UI thread through
 * appActivity, while init and preload methods call the platform layer on the caller's thread.
 * Preload methods register ad slots under the key "1" so later show calls can find them, and
 * showBanner switches from loading to reshowing after its first call.
 */
package org.cocos2dx.javascript;

import android.app.Application;
import android.content.Context;
import android.util.Log;

import com.sfplay.lib_commons.HeightAndWidthUtil;
import com.sfplay.lib_commons.SfAdInitListener;
import com.sfplay.lib_commons.SfBannerListener;
import com.sfplay.lib_commons.UserUtils;
import com.sfplay.lib_umeng_sdk.UmengSDKManager;
import com.sfplay.sdk_manager.PlatformManager;

import java.util.HashMap;
import java.util.Map;

import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

public class SdkManager {

    /**
     * Activity used to post work to the UI thread and passed to the lifecycle and dialog calls; if
     * it is null, any method that posts through it throws NullPointerException.
     */
    public static AppActivity appActivity;
    /**
     * Context passed to the analytics event call; SfApplication assigns it in onCreate.
     */
    public static Context context;

    /**
     * Slot maps keyed by slot number; each preload puts the same key "1", so repeated preloads
     * overwrite one entry instead of growing the map.
     */
    public static Map<String, String> videoMap = new HashMap<>();
    public static Map<String, String> insertMap = new HashMap<>();

    private static boolean isInitSuccess = false;
    private static boolean isLoadBannerSuccess = false;
    /**
     * True until the first showBanner task runs, which loads the banner; every later run only
     * reshows the existing one.
     */
    private static boolean loadFirst = true;
    private static int count = 0;


    /**
     * Forwards straight to the analytics singleton; SfApplication passes null for pushSecret.
     */
    public static void initUMengSdk(Context context,String appKey, String channel,int deviceType,String pushSecret){
        UmengSDKManager.getInstance().init(context, appKey, channel,deviceType,pushSecret);
    }


    /**
     * The init result is only logged; success and failure leave no state here, and onClose does
     * nothing.
     */
    public static void initDanJiSDK(Application application){
        PlatformManager.initDanJiSDK(application, new SfAdInitListener() {
            @Override
            public void onSucceed() {
                Log.d("---","---------init DanJiSDK success----- ");
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onFailed(String msg) {
                Log.d("---","----------init DanJiSDK failed----------- "+msg);
            }
        });
    }


    /**
     * The outcome is only logged, so callers cannot learn from this class whether init finished.
     */
    public static void initSdk() {
        PlatformManager.initSDK(new SfAdInitListener() {
            @Override
            public void onFailed(String msg) {
                Log.d("---","------------init SDK failed------------ "+msg);
            }

            @Override
            public void onSucceed() {
                Log.d("---","------------init SDK success------------ ");
            }

            @Override
            public void onClose() {
            }
        });
    }


    /**
     * Builds a one-entry attribute map and sends it on the UI thread. A null key becomes "userC"
     * and a null value becomes "1", so key null with value null sends {userC=1}. The four named
     * keys map to themselves, and any other key is sent unchanged.
     */
    public static void onEventObject(final String eventId, final String key, final String value) {

        Log.d("---","------------onEventObject------------ "+eventId);
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // Local copies are needed because the final parameters cannot be reassigned inside
                // the runnable.
                String userKey = key;
                String userVal = value;
                Map<String,String> mapK = new HashMap<>();
                if (key == null) {
                    userKey = "userC";
                }else if (key.equals("userA")) {
                    userKey = "userA";
                }else if (key.equals("userB")) {
                    userKey = "userB";
                }else if (key.equals("userC")) {
                    userKey = "userC";
                }else if (key.equals("userD")) {
                    userKey = "userD";
                }
                if (value == null) {
                    userVal = "1";
                }
                mapK.put(userKey, userVal);
                System.out.println("---------------" +eventId+ mapK.toString());
                UmengSDKManager.getInstance().onEventObject(context, eventId, mapK);

            }
        });
    }

    /**
     * Registers video slot "1" without showing it, since the false flag passes through
     * initVideoAd.
     */
    public static void preLoadVideoAd() {
        videoMap.put("1", "948997501");
        initVideoAd(videoMap, false);
    }

    /**
     * Runs again after each insert ad is shown, so slot "1" is loaded once more for the next
     * showing.
     */
    public static void preloadInsertAd() {
        insertMap.put("1", "948997497");
        initInsertAd(insertMap, 300.0F, 400.0F);
    }

    public static void preloadNativeAd() {
        initNative("947577557");
    }

    public static void preloadBanner() {
        initBanner();
    }

    public static void initBanner() {
        // The listener records load success or failure in isLoadBannerSuccess; a later failure
        // resets it to false.
        PlatformManager.initBanner(false, false, null, 0, new SfBannerListener() {
            @Override
            public void onBannerLoaded() {
                isLoadBannerSuccess = true;
            }

            @Override
            public void onBannerFailed(String msg) {
                isLoadBannerSuccess = false;
            }

            @Override
            public void onBannerClosed() {
            }
        });
    }

    public static void initInsertAd(Map<String, String> channelMap, float width, float height) {
        PlatformManager.initInsertAd(channelMap, new SfAdInitListener() {
            @Override
            public void onSucceed() {
            }

            @Override
            public void onClose() {
            }

            @Override
            public void onFailed(String msg) {

            }
        });
    }

    /**
     * show is passed straight through; preLoadVideoAd uses false to load without displaying.
     */
    public static void initVideoAd(Map<String, String> channelMap, boolean show) {
        PlatformManager.initVideoAd(channelMap, show);
    }

    public static void initNative(String codeId) {
        PlatformManager.initNative(codeId);
    }

    /**
     * Posts the show call to the UI thread; failure is ignored.
     */
    public static void showNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showNative(new SfAdInitListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onClose() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
            }
        });
    }

    public static void hideNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideNative();
            }
        });
    }

    /**
     * Uses the same thread handoff as showNative, but with the platform's inter-native calls.
     */
    public static void showInterNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInterNative(new SfAdInitListener() {
                    @Override
                    public void onSucceed() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onClose() {
                        appActivity.runOnGLThread(new Runnable() {
                            @Override
                            public void run() {
                            }
                        });
                    }

                    @Override
                    public void onFailed(String msg) {
                    }
                });
            }
        });
    }

    public static void hideInterNative() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideInterNative();
            }
        });
    }
    public static void initIconAd(String codeId){
        PlatformManager.initIconAd(codeId);
    }
    /**
     * With a screenWidth of 1080, the icon's x becomes 980 and its y is 0.
     */
    public static void showIconAd(String codeId,int x,int y){
        // The icon is always placed near the top-right corner; x and y are ignored
        PlatformManager.showIconAd(codeId, HeightAndWidthUtil.screenWidth-100, 0);

    }
    public static void hideIconAd(String codeId){
        PlatformManager.hideIconAd(codeId);

    }
    /**
     * The ad platform is paused before analytics; onResume uses the same order.
     */
    public static void onPause() {
        PlatformManager.onPause();
        UmengSDKManager.getInstance().onPause(appActivity);

    }

    public static void onResume() {
        PlatformManager.onResume();
        UmengSDKManager.getInstance().onResume(appActivity);

    }

    /**
     * This task already runs on the UI thread, but the else branch still posts another task
     * through showExistBanner, so the reshow happens one loop later.
     */
    public static void showBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (loadFirst) {
                    loadFirst = false;
                    PlatformManager.loadBanner();
                }else {
                    showExistBanner();
                }
            }
        });
    }


    public static void showExistBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showExistBanner();
            }
        });
    }
    /**
     * Always shows slot "1" and never reads adId, then preloads so the next call has an ad ready.
     */
    public static void showInsertAd(String adId) {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.showInsertAd("1");
                preloadInsertAd();
            }
        });
    }


    public static void hideBanner() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                PlatformManager.hideBanner();
            }
        });
    }

    /**
     * initAssets runs before showUserPrivate with the same asset name, so the file is prepared
     * before the dialog that shows it.
     */
    public static void showKeFu() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity,"kefu.txt");
                UserUtils.showUserPrivate(appActivity,"kefu.txt","客服邮箱");
            }
        });
    }

    /**
     * Follows the same two-step flow as showKeFu, for the privacy-policy text.
     */
    public static void showUserProxy() {
        appActivity.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                UserUtils.initAssets(appActivity,"yszc.txt");
                UserUtils.showUserPrivate(appActivity,"yszc.txt","隐私政策");
            }
        });
    }

    /**
     * Evaluates window.AndroidManager.videoCallback() on the script side through the bridge; no
     * platform call is made, and tag and key are not read.
     */
    public static void showVideoAd(String tag, String key) {
        Cocos2dxJavascriptJavaBridge.evalString("window.AndroidManager.videoCallback()");
    }





}
