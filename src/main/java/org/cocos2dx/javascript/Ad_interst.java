package org.cocos2dx.javascript;

import android.util.Log;

import com.vivo.mobilead.interstitial.InterstitialAdParams;
import com.vivo.mobilead.interstitial.VivoInterstitialAd;
import com.vivo.mobilead.listener.IAdListener;
import com.vivo.mobilead.model.VivoAdError;

/**
 * Loads and shows a new interstitial on every show_ad call. state is 1 while loading, 2 once
 * shown, and 0 after a failure or close.
 */
public class Ad_interst implements Ad_Interface{
    private static final String TAG = "qrj";

    static Ad_interst _interface;

    public static Ad_interst get_interface(){
        if(_interface == null){
            _interface = new Ad_interst();
        }

        return _interface;
    }

    Runnable _fail_event;
    Runnable _close_event;

    int state = 0;

    public void init_ad(AppActivity activity){

    }
    public void show_ad(final AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                showVivoInstAD(activity);
            }
        });
    }

    public void close_ad(AppActivity activity){

    }

    public void set_fail_event(Runnable runnable){
        _fail_event = runnable;
    }

    private void do_fail_event(){
        if(_fail_event != null){
            _fail_event.run();
            _fail_event = null;
        }
    }

    public void set_close_event(Runnable runnable){
        _close_event = runnable;
    }

    private void do_close_event(){
        if(_close_event != null){
            _close_event.run();
            _close_event = null;
        }
    }

    public int get_state(){
        return state;
    }

    private VivoInterstitialAd mVivoInterstialAd;

    private void showVivoInstAD(AppActivity activity){
        InterstitialAdParams.Builder builder = new InterstitialAdParams.Builder(get_ad_id());

        // The listener keeps the instance created here, so a later call cannot make it show an
        // interstitial that has not loaded.
        final VivoInterstitialAd[] loading = new VivoInterstitialAd[1];
        mVivoInterstialAd = loading[0] = new VivoInterstitialAd(activity, builder.build(), new IAdListener() {
            @Override
            public void onAdReady() {
                //加载成功
                loading[0].showAd();

            }

            // Once the ad shows, a later failure can no longer run the fail callback.
            @Override
            public void onAdShow() {
                //开始展示
                _fail_event = null;

                state = 2;
            }

            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                //加载失败
                Log.e("test", "vivoAdError " + vivoAdError.getErrorMsg());
                // The fail callback runs at most once and then is cleared.
                do_fail_event();

                state = 0;
            }

            @Override
            public void onAdClosed() {
                //广告关闭
                do_close_event();

                state = 0;
            }

            @Override
            public void onAdClick() {
                //广告点击
            }
        });
        mVivoInterstialAd.load();

        // Marks loading once load() has started. The listener callbacks then move state to 2 or 0.
        state = 1;
    }

    public String get_ad_id(){
        return Mapplication.INTERST_ID;
    }
}
