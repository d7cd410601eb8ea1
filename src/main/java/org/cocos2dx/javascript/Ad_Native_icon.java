package org.cocos2dx.javascript;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.WindowManager;

import androidx.annotation.NonNull;

import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAd;
import com.vivo.mobilead.unified.icon.UnifiedVivoFloatIconAdListener;

/**
 * Floating icon ad. Each show destroys the previous icon, loads a new one, and places it once the
 * SDK reports it ready.
 */
public class Ad_Native_icon implements Ad_Interface{
    public static final String TAG = "qrj";
    /**
     * Set by init_ad. Until that runs they stay 0, so both margins come out as 0.
     */
    private static int screenWidth;
    private static int screenHeight;
    public static final float x = 1.0f;//值的范围为[0,1]，表示按比例距离屏幕右边边缘x的距离
    public static final float y = 0.0f;//值的范围为[0,1]，表示按比例距离屏幕上边边缘y的距离

    static Ad_Native_icon _interface;

    public static Ad_Native_icon get_interface(){
        if(_interface == null){
            _interface = new Ad_Native_icon();
        }

        return _interface;
    }

    Runnable _fail_event;
    Runnable _close_event;

    int state = 0;

    public void init_ad(AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        WindowManager wm = (WindowManager) activity.getSystemService(Context.WINDOW_SERVICE);

        DisplayMetrics metrics = new DisplayMetrics();
        // Pixel size of the default display, used later to turn x and y into margins.
        wm.getDefaultDisplay().getMetrics(metrics);

        screenWidth = metrics.widthPixels;
        screenHeight = metrics.heightPixels;

    }
    public void show_ad(final AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                showNativeIcon(activity);
            }
        });
    }

    public void close_ad(final AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                hideNativeIcon();
            }
        });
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

    private UnifiedVivoFloatIconAd vivoFloatIconAd;


    public void showNativeIcon(final AppActivity app) {
        // Destroying first keeps at most one icon alive, so a repeated show always reloads.
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
        AdParams adParams = new AdParams.Builder(this.get_ad_id())
                .build();
        vivoFloatIconAd = new UnifiedVivoFloatIconAd(app, adParams, new UnifiedVivoFloatIconAdListener() {

            @Override
            public void onAdShow() {
                // Once shown, a later failure can no longer run the fail callback. state 2 marks
                // the icon as visible.
                _fail_event = null;
                state = 2;
            }

            @Override
            public void onAdFailed(@NonNull VivoAdError vivoAdError) {
                // The fail callback runs at most once and then is cleared.
                do_fail_event();

                state = 0;
            }

            @Override
            public void onAdReady() {
                //显示位置
                int actualMarginRight = (int)(screenWidth*x);
                // Example: a width of 1080 with x = 1.0 gives a right margin of 1080, and y = 0.0
                // gives 0 whatever the height. The int cast truncates.
                int actualMarginBottom = (int)(screenHeight*y);
                vivoFloatIconAd.showAd(app, actualMarginRight, actualMarginBottom);
            }

            @Override
            public void onAdClick() {
            }

            @Override
            public void onAdClose() {
                do_close_event();
            }
        });
        vivoFloatIconAd.loadAd();
    }
    /**
     * Destroys the icon rather than hiding it, so the next show must load again. state is left as
     * it was.
     */
    public void hideNativeIcon() {
        if (vivoFloatIconAd != null) {
            vivoFloatIconAd.destroy();
            vivoFloatIconAd = null;
        }
    }

    public String get_ad_id(){
        return Mapplication.NATIVED_ICON;
    }
}
