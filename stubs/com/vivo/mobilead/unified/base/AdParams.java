package com.vivo.mobilead.unified.base;

/** Stand-in for vivo's ad SDK, which no registry serves: only what this project calls. */
public class AdParams {
    private final String positionId;
    private final int videoPolicy;

    private AdParams(Builder builder) {
        positionId = builder.positionId;
        videoPolicy = builder.videoPolicy;
    }

    public static class Builder {
        private final String positionId;
        private int videoPolicy;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public Builder setVideoPolicy(int videoPolicy) {
            this.videoPolicy = videoPolicy;
            return this;
        }

        public AdParams build() {
            return new AdParams(this);
        }
    }
}
