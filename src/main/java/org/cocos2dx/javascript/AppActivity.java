/*
 * Bridges the game script to the native SDKs and ads. onCreate keeps the activity in a static
 * field, runs Platform's init steps, then calls init_ad on each of the five ads, so the static
 * show_ad, close_ad and get_ad_state calls need a created activity first. show_ad sets fail and
 * close events before showing, and each event reports back to the script with the same type
 * through callJs, which runs the evaluation on the GL thread.
 */
package org.cocos2dx.javascript;

import android.os.Bundle;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxJavascriptJavaBridge;

/**
 * Launcher activity. It starts the SDKs, login and the ads, and holds the static methods that the
 * game script calls through the engine's bridge.
 */
public class AppActivity extends Cocos2dxActivity {

    private static AppActivity app;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        app = this;

        Platform.init_game_core();
        Platform.init_game_ad();
        Platform.init_um();
        Platform.onInit(this);

        for (int type = 0; type < 5; type++) {
            get_ad(type).init_ad(this);
        }
    }

    @Override
    public void onBackPressed() {
        // super is not called, so the back key does not finish the activity here; Platform.onExit
        // alone decides.
        Platform.onExit(this);
    }

    /**
     * type is the script's ad type: 0 banner, 1 interstitial, 2 reward video, 3 native
     * interstitial, 4 native icon.
     */
    private static Ad_Interface get_ad(int type) {
        // Rebuilt on every call from each class's get_interface, so a type outside 0 to 4 throws
        // ArrayIndexOutOfBoundsException.
        Ad_Interface[] ads = {Ad_banner.get_interface(), Ad_interst.get_interface(),
                Ad_RewardVideo.get_interface(), Ad_Native_Interst.get_interface(),
                Ad_Native_icon.get_interface()};
        return ads[type];
    }

    public static void show_ad(final int type) {
        Ad_Interface ad = get_ad(type);
        ad.set_fail_event(new Runnable() {
            @Override
            public void run() {
                callJs("ad_fail(" + type + ")");
            }
        });
        ad.set_close_event(new Runnable() {
            @Override
            public void run() {
                callJs("ad_close(" + type + ")");
            }
        });
        ad.show_ad(app);
    }

    public static void close_ad(int type) {
        get_ad(type).close_ad(app);
    }

    public static int get_ad_state(int type) {
        return get_ad(type).get_state();
    }

    public static void callJs_video_end(boolean end) {
        callJs("video_end(" + end + ")");
    }

    private static void callJs(final String js) {
        app.runOnGLThread(new Runnable() {
            @Override
            public void run() {
                Cocos2dxJavascriptJavaBridge.evalString(js);
            }
        });
    }
}
