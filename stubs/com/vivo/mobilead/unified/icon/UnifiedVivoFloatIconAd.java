package com.vivo.mobilead.unified.icon;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.vivo.mobilead.unified.base.AdParams;

/** Stand-in for vivo's ad SDK, which no registry serves: only what this project calls. */
public class UnifiedVivoFloatIconAd {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private UnifiedVivoFloatIconAdListener listener;

    public UnifiedVivoFloatIconAd(Activity activity, AdParams adParams, UnifiedVivoFloatIconAdListener listener) {
        this.listener = listener;
    }

    public void loadAd() {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdReady();
                }
            }
        });
    }

    /**
     * showAd ignores the activity and the margins and adds no icon view, unlike the SDK, which
     * shows one.
     */
    public void showAd(Activity activity, int marginRight, int marginBottom) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onAdShow();
                }
            }
        });
    }

    /** A destroyed icon reports nothing more. */
    public void destroy() {
        listener = null;
    }
}
