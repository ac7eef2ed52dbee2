// Stand-in for the OneSignal SDK's entry class (shrunk name k2): keeps what it is given.
package com.onesignal;

import android.content.Context;

public class k2 {
    public static z logLevel;
    public static z visualLevel;
    public static Context context;
    public static String appId;

    private k2() {
    }

    /** Sets the log level and the visual (on-screen) log level. */
    public static void w1(z logLevel, z visualLevel) {
        k2.logLevel = logLevel;
        k2.visualLevel = visualLevel;
    }

    /** Initialises with the app's context. */
    public static void G0(Context context) {
        k2.context = context;
    }

    /** Sets the app id. */
    public static void t1(String appId) {
        k2.appId = appId;
    }

    /** Log levels. */
    public enum z {
        NONE, FATAL, ERROR, WARN, INFO, DEBUG, VERBOSE
    }
}
