package org.cocos2dx.javascript;

import android.app.Application;

/**
 * Application subclass that stores itself in a static field when created, so other code can reach
 * it through getInstance.
 */
public class Mapplication extends Application {


    //vivo platform
    public static final String APP_ID = "YOUR_VIVO_APP_ID";
    public static final String GAME_ID = "YOUR_VIVO_GAME_ID";
    /**
     * The ad classes return these ids from get_ad_id.
     */
    public static final String BANNER_ID = "YOUR_BANNER_AD_ID";
    public static final String VIDEO_ID = "YOUR_REWARD_VIDEO_AD_ID";
    public static final String INTERST_ID = "YOUR_INTERSTITIAL_AD_ID";
    public static final String KAIPING_ID = "YOUR_SPLASH_AD_ID";
    public static final String NATIVED_BANNER_ID = "";
    public static final String NATIVED_INSTERST = "YOUR_NATIVE_INTERSTITIAL_AD_ID";

    public static final String NATIVED_ICON = "YOUR_NATIVE_ICON_AD_ID";
    public static final String UM_ID = "YOUR_UMENG_APP_KEY";



    private static Mapplication instance;

    @Override
    public void onCreate() {
        super.onCreate();

        instance = this;

    }
    /**
     * Returns null until onCreate has run.
     */
    public static Mapplication getInstance() {
        return instance;
    }
}
