// Stand-in for the Google Mobile Ads SDK class LoadAdError:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** Why an ad load failed. */
public class LoadAdError extends AdError {

    public LoadAdError(int code, String message) {
        super(code, message);
    }
}
