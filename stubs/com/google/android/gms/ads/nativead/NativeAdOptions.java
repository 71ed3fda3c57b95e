// Stand-in for the Google Mobile Ads SDK class NativeAdOptions:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Options for native ads; the stand-in plays no video, so nothing is kept. */
public class NativeAdOptions {

    private NativeAdOptions() {
    }

    public static class Builder {

        public Builder setVideoOptions(VideoOptions videoOptions) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
