// Stand-in for the Google Mobile Ads SDK class MediaContent:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** The media (image or video) of a native ad; the test ad's holds nothing to play. */
public class MediaContent {

    public MediaContent() {
    }
}
