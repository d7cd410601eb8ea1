package org.cocos2dx.javascript;

import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.vivo.mobilead.banner.BannerAdParams;
import com.vivo.mobilead.banner.VivoBannerAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Bottom-centred banner created once in init_ad. show_ad and close_ad only toggle the visibility
 * of its container.
 */
public class Ad_banner implements Ad_Interface{
    private static final String TAG = "qrj";

    static Ad_banner _interface;

    public static Ad_banner get_interface(){
        if(_interface == null){
            _interface = new Ad_banner();
        }

        return _interface;
    }

    Runnable _fail_event;
    Runnable _close_event;

    int state = 0;

    public void init_ad(AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        initVivoBanner(activity);
    }
    public void show_ad(final AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                show_banner();
            }
        });
    }

    public void close_ad(final AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                close_banner();
            }
        });
    }

    public void set_fail_event(Runnable runnable){
        _fail_event = runnable;
    }

    /**
     * The fail callback runs at most once, because it is cleared after running.
     */
    public void do_fail_event(){
        if(_fail_event != null){
            _fail_event.run();
            _fail_event = null;
        }
    }

    public void set_close_event(Runnable runnable){
        _close_event = runnable;
    }

    public void do_close_event(){
        if(_close_event != null){
            _close_event.run();
            _close_event = null;
        }
    }

    public int get_state(){
        return state;
    }


    private LinearLayout adMiniLayout;
    private VivoBannerAd mBottomVivoBannerAd;
    /**
     * Touches views, so it belongs on the UI thread. Calling it twice would add a second container
     * and banner.
     */
    private void initVivoBanner(AppActivity activity)
    {
        adMiniLayout = new LinearLayout(activity);
        adMiniLayout.setOrientation(LinearLayout.VERTICAL);
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT
                , FrameLayout.LayoutParams.WRAP_CONTENT);
        // Gravity on the FrameLayout params pins the wrap-content container to the bottom centre
        // of the content frame.
        layoutParams.gravity = Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        activity.addContentView(adMiniLayout, layoutParams);

        // The SDK refreshes the banner content every 30 seconds.
        BannerAdParams bannerAdParams = new BannerAdParams.Builder(get_ad_id())
                .setRefreshIntervalSeconds(30).build();

        mBottomVivoBannerAd = new VivoBannerAd(activity, bannerAdParams, new IAdListener() {
            @Override
            public void onAdReady() {
                Log.d("test","onAdReady: Bottom");
            }

            @Override
            public void onAdShow() {
                Log.d("test","onAdShow: Bottom");
            }

            @Override
            public void onAdClick() {
                Log.d("test","onAdClick: Bottom");
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.d("test","reason: Bottom"+vivoAdError);
            }

            @Override
            public void onAdClosed() {
                Log.d("test","onAdClosed: Bottom");
            }
        });
        // 获取banner视图
        View adBottomView = mBottomVivoBannerAd.getAdView();
        adMiniLayout.addView(adBottomView);

        // Stays GONE until show_ad, so it takes no layout space before then.
        adMiniLayout.setVisibility(View.GONE);
    }

    private void show_banner(){
        if(adMiniLayout != null){
            adMiniLayout.setVisibility(View.VISIBLE);
        }
    }

    private void close_banner(){
        if(adMiniLayout != null){
            // Close uses INVISIBLE rather than GONE, so the container keeps its space in the
            // layout.
            adMiniLayout.setVisibility(View.INVISIBLE);
        }
    }

    public String get_ad_id(){
        return Mapplication.BANNER_ID;
    }
}
