// Stand-in for the Google Mobile Ads SDK class AdRequest:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** A request for one ad; it carries no targeting here. */
public class AdRequest {

    private AdRequest() {
    }

    public static class Builder {

        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
