package org.cocos2dx.javascript;

import android.util.Log;
import android.widget.Toast;

import com.vivo.ad.video.VideoAdListener;
import com.vivo.mobilead.video.VideoAdParams;
import com.vivo.mobilead.video.VivoVideoAd;

/**
 * Rewarded video with no preload: init_ad and close_ad do nothing. Each show loads a new video and
 * plays it as soon as it arrives, and the outcome goes to script through
 * AppActivity.callJs_video_end.
 */
public class Ad_RewardVideo implements Ad_Interface{
    public static final String TAG = "qrj";
    static Ad_RewardVideo _interface;

    public static Ad_RewardVideo get_interface(){
        if(_interface == null){
            _interface = new Ad_RewardVideo();
        }

        return _interface;
    }

    public void init_ad(AppActivity activity){

    }

    public void show_ad(final AppActivity app){
        if(this.get_ad_id() == null)
            return;

        app.runOnUiThread(new Runnable(){
            @Override
            public void run() {
                showVivoVideo(app);
            }});
    }
    public void close_ad(AppActivity activity){

    }

    Runnable _fail_event = null;
    public void set_fail_event(Runnable runnable){
        _fail_event = runnable;
    }

    private void do_fail_event(){
        if(_fail_event != null){
            _fail_event.run();
            _fail_event = null;
        }
    }

    Runnable _close_event = null;

    public void set_close_event(Runnable runnable){
        _close_event = runnable;
    }

    public void do_close_event(){
        if(_close_event != null){
            _close_event.run();
            _close_event = null;
        }
    }

    int state = 0;
    public int get_state(){
        return state;
    }

    private VivoVideoAd mVivoVideoAd;

    private void showVivoVideo(final AppActivity mainActivity) {
        VideoAdParams.Builder builder = new VideoAdParams.Builder(get_ad_id());
        // Each call replaces the field. The listener keeps the instance created here, so a later
        // call cannot make it play a video that has not loaded.
        final VivoVideoAd[] loading = new VivoVideoAd[1];
        mVivoVideoAd = loading[0] = new VivoVideoAd(mainActivity, builder.build(), new VideoAdListener() {
            @Override
            public void onAdLoad() {
                // Plays the moment loading finishes, so the player waits out the load time.
                loading[0].showAd(mainActivity);
            }

            @Override
            public void onAdFailed(String s) {
                // 加载失败
                Log.e("test", "video onAdFailed " + s);
                // A load failure shows a toast and reports false to script.
                Toast.makeText(mainActivity, "暂无广告", Toast.LENGTH_LONG).show();
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoCompletion() {
                Log.e("test", "video onVideoCompletion ");
            }

            @Override
            public void onVideoClose(int i) {
                Log.e("test", "video onVideoClose " + i);
            }

            @Override
            public void onVideoCloseAfterComplete() {
                Log.e("test", "video onVideoCloseAfterComplete ");
            }

            // This is the only place that reports a reward. Closing or completing the video
            // reports nothing to script.
            @Override
            public void onRewardVerify() {
                // 用户获得奖励，游戏领取奖励
                AppActivity.callJs_video_end(true);
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onVideoError(String s) {
                Log.e("test", "video onVideoError " + s);
                // The video cannot play on, so script hears that no reward comes.
                AppActivity.callJs_video_end(false);
            }

            @Override
            public void onVideoStart() {

            }

            @Override
            public void onFrequency() {
                // 频率控制
            }
            @Override
            public void onRequestLimit() {
                // 请求超限
            }

            @Override
            public void onNetError(String s) {
                Log.e("test", "video onNetError " + s);
            }
        });
        mVivoVideoAd.loadAd();
    }


    public String get_ad_id(){
        return Mapplication.VIDEO_ID;
    }
}
