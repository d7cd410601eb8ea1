package org.cocos2dx.javascript;

import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.oblevia.tglxx.vivo.R;
import com.vivo.mobilead.unified.base.AdParams;
import com.vivo.mobilead.unified.base.VivoAdError;
import com.vivo.mobilead.unified.base.callback.MediaListener;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAd;
import com.vivo.mobilead.unified.nativead.UnifiedVivoNativeExpressAdListener;
import com.vivo.mobilead.unified.nativead.VivoNativeExpressView;

/**
 * Single shared instance that preloads one native express ad off the UI thread. It shows the ad in
 * a full-screen overlay that init_layout attaches to the activity.
 */
public class Ad_Native_Interst implements Ad_Interface{
    public static final String TAG = "qrj";
    static Ad_Native_Interst _interface;

    /**
     * Lazy creation is not synchronized, so the first call should come from one thread only.
     */
    public static Ad_Native_Interst get_interface(){
        if(_interface == null){
            _interface = new Ad_Native_Interst();
        }

        return _interface;
    }

    Runnable _fail_event;
    Runnable _close_event;

    /**
     * state is 0 when nothing is on screen and 2 after show_native has displayed an ad. Both
     * show_native on a miss and close_native put it back to 0.
     */
    int state = 0;

    /**
     * init_layout must run before any show or close, because show_native and close_native use the
     * views it creates.
     */
    public void init_ad(AppActivity app){
        if(this.get_ad_id() == null)
            return;

        init_layout(app);
        load_native_interst(app);
    }
    public void show_ad(final AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                show_native(activity);
            }
        });
    }

    public void close_ad(final AppActivity activity){
        if(this.get_ad_id() == null)
            return;

        activity.runOnUiThread(new Runnable(){
            @Override
            public void run(){
                close_native(activity);
            }
        });
    }

    public void set_fail_event(Runnable runnable){
        _fail_event = runnable;
    }

    /**
     * The fail callback runs at most once, because it is cleared right after running.
     */
    private void do_fail_event(){
        Log.v(TAG, "do_fail_event!!!");
        if(_fail_event != null){
            _fail_event.run();
            _fail_event = null;
        }
    }

    public void set_close_event(Runnable runnable){
        _close_event = runnable;
    }

    private void do_close_event(){
        Log.v(TAG, "do_close_event!!!");
        if(_close_event != null){
            _close_event.run();
            _close_event = null;
        }
    }

    public int get_state(){
        return state;
    }

    //广告展示容器
    private FrameLayout nativeExpressContainer;

    //视频原生广告数据
    private VivoNativeExpressView ad_data;

    //广告展示
    private View ad_layout_root = null;

    /**
     * Non-null while a loader thread is pending, so a second call cannot start another loader.
     */
    private Thread _load_ad_thread = null;

    public void init_layout(AppActivity app){
        // Inflated without a parent so that addContentView can lay it over the existing content at
        // full size.
        ad_layout_root = app.getLayoutInflater().inflate(R.layout.activity_native_express, null);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        app.addContentView(ad_layout_root, params);
        //找到相应的广告布局
        nativeExpressContainer = app.findViewById(R.id.fl_container);
        //初始化不展示
        ad_layout_root.setVisibility(View.INVISIBLE);
    }

    /**
     * Synchronized because it is called from show paths and from SDK listener callbacks. While a
     * loader thread exists, further calls do nothing.
     */
    private synchronized void load_native_interst(final AppActivity app){

        if(_load_ad_thread != null)
            return;

        _load_ad_thread = new Thread() {
            @Override
            public void run() {
                try {
                    // Each loader waits 1000 ms and only one can run at a time, so repeated loads,
                    // including failure retries, start at least one second apart.
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Cleared under the lock before loadAd, not when the ad arrives, so a listener
                // callback, even one that comes before loadAd returns, may start the next loader.
                synchronized (Ad_Native_Interst.this) {
                    _load_ad_thread = null;
                }
                LoadVivoNativeExpressAd(app);
            }
        };

        _load_ad_thread.start();
    }


    private void LoadVivoNativeExpressAd(final AppActivity app) {
        AdParams.Builder builder = new AdParams.Builder(this.get_ad_id());
        builder.setVideoPolicy(2);
        AdParams adParams = builder.build();

        UnifiedVivoNativeExpressAd nativeAd = new UnifiedVivoNativeExpressAd(
                app,adParams,new UnifiedVivoNativeExpressAdListener() {

            // _data keeps the view this listener delivered, because ad_data is cleared by
            // show_native once the ad is displayed. Destroy calls go through this copy.
            VivoNativeExpressView _data;

            //广告数据加载成功的回调
            @Override
            public void onAdReady(VivoNativeExpressView nativeExpressView) {
                Log.i("test","onAdReady................");
                //获取数据
                if (nativeExpressView != null) {
                    // Kept for the next show_native call. A newer ready ad replaces one that was
                    // never shown.
                    ad_data = nativeExpressView;
                    _data = nativeExpressView;
                }else{
                    // A ready callback with no view is treated like a failure and starts a new
                    // load.
                    load_native_interst(app);
                }
            }

            //信息流广告渲染失败的回调
            @Override
            public void onAdFailed(VivoAdError vivoAdError) {
                Log.i("test","onAdFailed................"+vivoAdError.getMsg()+"---"+vivoAdError.getCode());
                if(_data != null){
                    _data.destroy();
                    _data = null;
                }
                load_native_interst(app);
            }

            //广告点击的回调
            @Override
            public void onAdClick(VivoNativeExpressView nativeExpressView) {

            }

            //广告被关闭时的回调
            @Override
            public void onAdClose(VivoNativeExpressView nativeExpressView) {
                // The close callback runs before the overlay is hidden and the view destroyed.
                do_close_event();
                close_native(app);
                if(_data != null){
                    _data.destroy();
                    _data = null;
                }
            }

            //广告成功展示的回调
            @Override
            public void onAdShow(VivoNativeExpressView nativeExpressView) {

            }
        });
        nativeAd.loadAd();
    }

    private void display_NativeAD(VivoNativeExpressView data){
        if(data == null)
            return;
        //视频相关的操作播放过程的监听
        data.setMediaListener(new MediaListener() {
            //视频缓冲完成的回调
            @Override
            public void onVideoCached() {

            }

            //视频播放开始的回调
            @Override
            public void onVideoStart() {

            }

            //视频暂停的回调
            @Override
            public void onVideoPause() {

            }

            //视频恢复的回调
            @Override
            public void onVideoPlay() {

            }

            //视频播放结束的回调
            @Override
            public void onVideoCompletion() {

            }

            //视频加载失败的回调
            @Override
            public void onVideoError(VivoAdError vivoAdError) {
                Log.i("test","onVideoError................"+vivoAdError.getMsg());
            }
        });

        //需要移除之前添加的广告布局
        nativeExpressContainer.removeAllViews();

        //将新的广告布局添加到广告容器中
        nativeExpressContainer.addView(data, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , FrameLayout.LayoutParams.WRAP_CONTENT));
    }

    private void show_native(AppActivity activity){
        // With nothing preloaded, the caller's fail callback runs at once and a load starts for
        // the next call.
        if(ad_data == null){
            do_fail_event();
            state = 0;
            load_native_interst(activity);
            return;
        }
        display_NativeAD(ad_data);
        ad_layout_root.setVisibility(View.VISIBLE);

        // Cleared so that one loaded ad is shown at most once, and the next load starts straight
        // away.
        ad_data = null;
        load_native_interst(activity);

        state = 2;
        // A successful show discards the pending fail callback without running it.
        _fail_event = null;
    }
    /**
     * Hides the overlay but leaves it attached, so a later show_native can reuse it.
     */
    private void close_native(AppActivity activity){
        state = 0;

        nativeExpressContainer.removeAllViews();
        ad_layout_root.setVisibility(View.INVISIBLE);
    }

    public String get_ad_id(){
        return Mapplication.NATIVED_INSTERST;
    }
}
