/*
 * The constructor registers this object for the application's activity callbacks. Start and stop
 * keep a count of started activities, and the first start after the count reaches zero calls
 * showAdIfAvailable, provided AdIds.idsLoaded is set.
 */
package com.darsh.livefoottv;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.appopen.AppOpenAd;

import java.util.Date;

/**
 * Shows an app-open ad each time the app comes to the foreground, once the config has set the ad
 * ids. A loaded ad is reused while it is under 4 hours old; otherwise a new one is loaded and shown
 * when it arrives.
 */
public class AdMobAppOpenManager implements Application.ActivityLifecycleCallbacks {
    private final FB_MyApplication application;
    private AppOpenAd appOpenAd;
    private long adLoadTime = 0;
    /**
     * The app's activities that are started and not yet stopped; 0 means the app is in the
     * background.
     */
    private int startedActivities = 0;

    public AdMobAppOpenManager(FB_MyApplication application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public void showAdIfAvailable(final Activity activity) {
        if (appOpenAd != null && isAdFresh(4L)) {
            appOpenAd.show(activity);
            return;
        }
        // Reads the id at call time. Only success is handled, so after a failed load appOpenAd
        // keeps its old value.
        AppOpenAd.load(application, AdIds.admobOpenAdId, new AdRequest.Builder().build(),
                AppOpenAd.APP_OPEN_AD_ORIENTATION_PORTRAIT,
                new AppOpenAd.AppOpenAdLoadCallback() {
                    @Override
                    public void onAdLoaded(AppOpenAd ad) {
                        super.onAdLoaded(ad);
                        appOpenAd = ad;
                        adLoadTime = new Date().getTime();
                        ad.show(activity);
                    }
                });
    }

    /**
     * As FB_SplashScreen judges it: true while fewer than the given hours have passed since the load.
     */
    private boolean isAdFresh(long hours) {
        // hours is a long, so the product is long: 4 gives 14,400,000 ms without int overflow.
        return new Date().getTime() - adLoadTime < hours * 3600 * 1000L;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // The post-increment tests the old count, and 0 means a return to the foreground. When
        // switching screens, the new activity starts before the old one stops, so the count goes
        // 1, 2, 1 and no ad shows.
        if (startedActivities++ == 0 && AdIds.idsLoaded) {
            showAdIfAvailable(activity);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        startedActivities--;
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
