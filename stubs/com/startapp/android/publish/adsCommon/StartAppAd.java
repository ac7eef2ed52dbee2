// Stand-in for the StartApp SDK's StartAppAd: showing an ad only logs.
package com.startapp.android.publish.adsCommon;

import android.content.Context;
import android.util.Log;

public class StartAppAd {
    private StartAppAd() {
    }

    /** Reports nothing; only logs the request. */
    public static void showAd(Context context) {
        Log.d("StartAppAd", "showAd (stand-in): no ad shown");
    }
}
