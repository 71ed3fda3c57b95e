// Stand-in for the Google Mobile Ads SDK class VideoOptions:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** How video ads play; the stand-in plays no video, so nothing is kept. */
public class VideoOptions {

    private VideoOptions() {
    }

    public static class Builder {

        public Builder setStartMuted(boolean startMuted) {
            return this;
        }

        public VideoOptions build() {
            return new VideoOptions();
        }
    }
}
