package com.vivo.ad.video;

/** Stand-in for vivo's ad SDK, which no registry serves: only what this project calls. */
public interface VideoAdListener {
    void onAdLoad();

    void onAdFailed(String reason);

    void onVideoStart();

    void onVideoCompletion();

    void onVideoClose(int position);

    void onVideoCloseAfterComplete();

    void onRewardVerify();

    void onVideoCached();

    void onVideoError(String reason);

    void onFrequency();

    void onRequestLimit();

    void onNetError(String reason);
}
