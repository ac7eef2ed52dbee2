/*
 * Static state shared by all screens: resuming sets visible and records the activity, while
 * pausing clears only visible, so currentActivity keeps the last resumed one.
 */
package com.darsh.livefoottv;

import android.app.Activity;

/**
 * Whether the app has started and is in front, as the screens report it from their onResume and
 * onPause.
 */
public class AppVisibility {
    public static boolean appStarted;
    public static boolean visible;
    public static Activity currentActivity;

    public static void activityResumed(Activity activity) {
        visible = true;
        currentActivity = activity;
    }

    public static void activityPaused() {
        visible = false;
    }
}
