// Stand-in for the Google Mobile Ads SDK class AdError:
// a plain stand-in for an ad service, for running the app under Robolectric.
package com.google.android.gms.ads;

/** Why an ad failed: a code and a message. */
public class AdError {

    private final int code;
    private final String message;

    public AdError(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}
