// Stand-in for the Google Mobile Ads SDK's AdError: carries a message.
package com.google.android.gms.ads;

public class AdError {
    private final String message;

    /**
     * Lacks the SDK's error code and domain.
     */
    public AdError(String message) {
        this.message = message;
    }

    /** The error message. */
    public String getMessage() {
        return message;
    }
}
