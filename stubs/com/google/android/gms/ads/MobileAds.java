// Stand-in for the Google Mobile Ads SDK class MobileAds:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

import android.content.Context;

/** Entry point of the ad service; nothing needs setting up here. */
public final class MobileAds {

    private MobileAds() {
    }

    public static void initialize(Context context) {
    }
}
