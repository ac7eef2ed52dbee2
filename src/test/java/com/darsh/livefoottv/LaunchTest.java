/*
 * Drives the launch flow under Robolectric against the local stub server. setUp empties the static
 * config lists, clears the ad-id flag, points the config URL property at the stub and switches the
 * splash ad off, because that state outlives each test. Splash tests build FB_SplashScreen and
 * wait on the main looper for the screen it starts; application tests call loadAdsWithCallback and
 * poll a two-flag result array.
 */
package com.darsh.livefoottv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.darsh.livefoottv.activity.FB_Main2Activity;
import com.google.android.material.tabs.TabLayout;
import com.onesignal.OneSignal;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Jobs 1-3: the splash, the application's config fetch, the start and main screens.
 */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    private static final String[] STORAGE = {Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE};

    @Before
    public void setUp() throws Exception {
        // Without these clears, entries from an earlier test would still be at index 0.
        FB_SplashScreen.configs.clear();
        FB_MyApplication.configs.clear();
        AdIds.idsLoaded = false;
        // The failure tests switch this to a missing file or an unknown package.
        configUrl("adsservice/config.php");
        Stub.configValue("splashmode", "off");
    }

    private static void configUrl(String path) throws Exception {
        System.setProperty("ads.config.url", Stub.base() + path);
    }

    private FB_SplashScreen splash() {
        // Granted on the application's shadow before setup, so the splash already holds them when
        // it is created.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(STORAGE);
        // setup runs create, start and resume, so the splash has begun its work when this returns.
        return Robolectric.buildActivity(FB_SplashScreen.class).setup().get();
    }

    private static void assertOpensStart(Intent next) {
        assertEquals(FB_Start_Activity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void splashOffOpensStartWithTheServersConfig() throws Exception {
        // With the ad off, the splash must open Start, store the stub's base URL as its first
        // config entry, take the interstitial id and finish.
        FB_SplashScreen splash = splash();
        assertOpensStart(Stub.nextStarted(splash));
        assertEquals(Stub.base(), FB_SplashScreen.configs.get(0).baseUrl);
        assertEquals("ca-app-pub-0000000000000000/0000000000", AdIds.admobInterstitialId);
        assertTrue(splash.isFinishing());
    }

    @Test
    public void eachSplashAdOpensStartAfterTheAdOrWhenItFailsToLoad() throws Exception {
        // Each mode runs online and then with no active network, so Start must open whether the ad
        // loads or not.
        for (boolean offline : new boolean[]{false, true}) {
            if (offline) {
                Stub.offline();
            }
            for (String mode : new String[]{"fb", "admob", "openapp"}) {
                FB_SplashScreen.configs.clear();
                Stub.configValue("splashmode", mode);
                assertOpensStart(Stub.nextStarted(splash()));
            }
        }
    }

    @Test
    public void failedOrRefusedRequestStoresTheFallbackEntryAndOpensStartOnce() throws Exception {
        List<FB_SplashScreen> splashes = new ArrayList<>();
        // One missing file and one config request for package name unknown; each must leave a
        // single fallback entry.
        for (String path : new String[]{"adsservice/missing.php", "adsservice/config.php?packagename=unknown"}) {
            FB_SplashScreen.configs.clear();
            configUrl(path);
            splashes.add(splash());
            assertOpensStart(Stub.nextStarted(splashes.get(splashes.size() - 1)));
            assertEquals(1, FB_SplashScreen.configs.size());
            assertEquals("", FB_SplashScreen.configs.get(0).splashMode);
            assertFalse(FB_SplashScreen.configs.get(0).checkLocalAd);
        }
        Thread.sleep(7500); // past the splash's 7 s timer
        // Idling runs the main looper's due tasks, so a second start from either splash would be
        // recorded before the check below.
        shadowOf(android.os.Looper.getMainLooper()).idle();
        for (FB_SplashScreen splash : splashes) {
            // nextStarted already took each splash's first start, so anything left here means
            // Start was opened twice.
            assertNull(shadowOf(splash).getNextStartedActivity());
        }
    }

    @Test
    public void deniedPermissionFinishesTheSplash() {
        // Built without granting storage, so the splash asks for it with request code 1.
        FB_SplashScreen splash = Robolectric.buildActivity(FB_SplashScreen.class).setup().get();
        assertEquals(1, shadowOf(splash).getLastRequestedPermission().requestCode);
        shadowOf(splash).getNextStartedActivity(); // the system's permission dialog
        // Both permissions denied under that request code must finish the splash without opening
        // Start.
        splash.onRequestPermissionsResult(1, STORAGE, new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void applicationReportsTheLoadedConfig() throws Exception {
        // Both fields are cleared first, so the id read at the end can only come from this load.
        oneSignalField("appId").set(null, null);
        oneSignalField("delayedInitParams").set(null, null);
        boolean[] result = new boolean[2];
        FB_MyApplication.instance.loadAdsWithCallback(callback(result));
        // The supplier returns null until result[0] is set, which keeps await running the looper;
        // it fails after 10 s.
        Stub.await(() -> result[0] ? true : null);
        assertFalse(result[1]);
        assertEquals(Stub.base(), FB_MyApplication.configs.get(0).baseUrl);
        assertTrue(AdIds.idsLoaded);
        // OneSignal must have been given the OneSignal id that the load stored in AdIds.
        assertEquals(AdIds.oneSignalId, oneSignalAppId());
    }

    @Test
    public void applicationReportsABadAnswerAsFailed() throws Exception {
        for (String path : new String[]{"adsservice/missing.php", "adsservice/config.php?packagename=unknown"}) {
            configUrl(path);
            boolean[] result = new boolean[2];
            FB_MyApplication.instance.loadAdsWithCallback(callback(result));
            Stub.await(() -> result[1] ? true : null);
            assertFalse(result[0]);
            // Unlike the splash, the application stores no fallback entry when the load fails.
            assertTrue(FB_MyApplication.configs.isEmpty());
        }
    }

    /**
     * The app id OneSignal was given by setAppId. OneSignal keeps it in a package-private field,
     * but clears that field and keeps the id in delayedInitParams while it waits for its remote
     * parameters from its server, which never come here (no network).
     */
    private static String oneSignalAppId() throws Exception {
        Object id = oneSignalField("appId").get(null);
        Object delayed = oneSignalField("delayedInitParams").get(null);
        if (id == null && delayed != null) {
            java.lang.reflect.Method getAppId = delayed.getClass().getDeclaredMethod("getAppId");
            getAppId.setAccessible(true);
            id = getAppId.invoke(delayed);
        }
        return (String) id;
    }

    private static java.lang.reflect.Field oneSignalField(String name) throws Exception {
        // getDeclaredField finds the static field whatever its access, and setAccessible lets get
        // and set reach it with null as the instance.
        java.lang.reflect.Field field = OneSignal.class.getDeclaredField(name);
        field.setAccessible(true);
        return field;
    }

    /** Sets result[0] when loaded, result[1] when failed. */
    private static FB_MyApplication.AdConfigCallback callback(boolean[] result) {
        return new FB_MyApplication.AdConfigCallback() {
            @Override
            public void onAdConfigLoaded() {
                result[0] = true;
            }

            @Override
            public void onAdConfigFailed() {
                result[1] = true;
            }
        };
    }

    @Test
    public void startOpensTheMainScreenWithItsTwoTabs() throws Exception {
        // Stores one config entry pointing at the stub, with every mode off, before any screen is
        // built.
        Stub.config();
        FB_Start_Activity start = Robolectric.buildActivity(FB_Start_Activity.class).setup().get();
        start.findViewById(R.id.btn_start).performClick();
        Intent next = shadowOf(start).getNextStartedActivity();
        assertEquals(FB_Main2Activity.class.getName(), next.getComponent().getClassName());
        TabLayout tabs = Robolectric.buildActivity(FB_Main2Activity.class, next).setup().get().findViewById(R.id.tab_layout);
        assertEquals(2, tabs.getTabCount());
        assertEquals("Live Score", tabs.getTabAt(0).getText());
        assertEquals("News", tabs.getTabAt(1).getText());
    }
}
