package com.vivo.mobilead.interstitial;

/** Stand-in for vivo's ad SDK, which no registry serves: only what this project calls. */
public class InterstitialAdParams {
    private final String positionId;

    private InterstitialAdParams(String positionId) {
        this.positionId = positionId;
    }

    public static class Builder {
        private final String positionId;

        public Builder(String positionId) {
            this.positionId = positionId;
        }

        public InterstitialAdParams build() {
            return new InterstitialAdParams(positionId);
        }
    }
}
