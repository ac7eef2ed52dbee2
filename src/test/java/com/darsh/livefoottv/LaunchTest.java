package com.darsh.livefoottv;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    @Before
    public void setUp() throws Exception {
        FB_SplashScreen.configs.clear();
        AdIds.idsLoaded = false;
        System.setProperty("ads.config.url", Stub.base() + "adsservice/config.php");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    private Intent launch(String splashMode) throws Exception {
        Stub.configValue("splashmode", splashMode);
        FB_SplashScreen splash = Robolectric.buildActivity(FB_SplashScreen.class).setup().get();
        return Stub.nextStarted(splash);
    }

    @Test
    public void splashOffOpensStartWithTheServersConfig() throws Exception {
        Intent next = launch("off");
        assertEquals(FB_Start_Activity.class.getName(), next.getComponent().getClassName());
        assertEquals(Stub.base(), FB_SplashScreen.configs.get(0).baseUrl);
        assertTrue(AdIds.idsLoaded);
    }
}
