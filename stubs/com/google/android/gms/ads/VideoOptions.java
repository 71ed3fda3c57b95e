// Stand-in for the Google Mobile Ads SDK class VideoOptions:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** How video ads play; kept only, since the stand-in plays no video. */
public class VideoOptions {

    private final boolean startMuted;

    private VideoOptions(Builder builder) {
        this.startMuted = builder.startMuted;
    }

    public static class Builder {

        private boolean startMuted = true;

        public Builder() {
        }

        public Builder setStartMuted(boolean startMuted) {
            this.startMuted = startMuted;
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions(this);
        }
    }
}
