/*
 * Drives the league-list screen under Robolectric. Each test builds FB_LeagueListActivity from an
 * intent carrying a two-league South Korea group, then checks the rows, the ad containers, and
 * where a row tap or a back press leads. Stub.config takes key/value pairs that pick an ad mode
 * per action; an empty call is the baseline the ads-off tests use.
 */
package com.darsh.livefoottv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.darsh.livefoottv.R;
import com.darsh.livefoottv.Stub;
import com.darsh.livefoottv.model.LeagueAppStart;
import com.darsh.livefoottv.model.LeagueGroup;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class LeagueListTest {
    private FB_LeagueListActivity open(String... config) throws Exception {
        // Set before the activity is built, so anything the activity reads from the config at
        // creation already sees these pairs.
        Stub.config(config);
        // "South Korea" is served as flags/south-korea.png (stubs/data).
        LeagueGroup country = new LeagueGroup("South Korea", Arrays.asList(
                new LeagueAppStart("K League 1", "501"), new LeagueAppStart("K League 2", "502")));
        // Rows follow this list's order, so row 1 is K League 2 with key 502, which the tap tests
        // expect.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FB_LeagueListActivity.class)
                .putExtra("country", country);
        return Robolectric.buildActivity(FB_LeagueListActivity.class, intent).setup().get();
    }

    @Test
    public void showsEachLeagueWithTheCountryFlagAndHidesAdsThatAreOff() throws Exception {
        FB_LeagueListActivity activity = open();
        for (int i = 0; i < 2; i++) {
            View row = Stub.row(activity.getWindow().getDecorView(), i);
            assertEquals("K League " + (i + 1), ((TextView) row.findViewById(R.id.tv_team_name)).getText().toString());
            ImageView flag = row.findViewById(R.id.img_team);
            // The flag is loaded after the row is bound, so the loop waits for each row's drawable
            // instead of checking it at once.
            Stub.await(flag::getDrawable);
        }
        // With no config pairs, both the native and the banner ad containers must stay hidden.
        assertEquals(View.GONE, activity.findViewById(R.id.leguelistativelay).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.leguelistbannerlay).getVisibility());
    }

    @Test
    public void tapWithAdsOffOpensThatLeague() throws Exception {
        FB_LeagueListActivity activity = open();
        Stub.row(activity.getWindow().getDecorView(), 1).performClick();
        Intent next = Stub.nextStarted(activity);
        assertEquals(FB_LeagueDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("leagueKey"));
    }

    @Test
    public void tapWithAdmobOpensThatLeagueAfterTheAdBesideAnFbNativeAd() throws Exception {
        // Admob handles the tap while fb fills the native slot; the tap must still reach row 1's
        // league.
        FB_LeagueListActivity activity = open("leagueItemClickMode", "admob", "leagueListNativeMode", "fb");
        Stub.row(activity.getWindow().getDecorView(), 1).performClick();
        Intent next = Stub.nextStarted(activity);
        assertEquals(FB_LeagueDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("502", next.getStringExtra("leagueKey"));
    }

    @Test
    public void backWithFbAdOpensMainAndFinishes() throws Exception {
        FB_LeagueListActivity activity = open("leagueListBackMode", "fb");
        // InterstitialAd reports displayed and then dismissed with no user action, so whatever the
        // activity does on dismissal happens inside the test.
        activity.onBackPressed();
        Intent next = Stub.nextStarted(activity);
        assertEquals(FB_Main2Activity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void tapOrBackWhoseAdFailsToLoadStillMovesOn() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            Stub.online();
            // The tap and back share one mode, so each loop pass covers both ad paths, first for
            // fb, then for admob.
            FB_LeagueListActivity activity = open("leagueItemClickMode", mode, "leagueListBackMode", mode);
            Stub.row(activity.getWindow().getDecorView(), 1).performClick();
            // The network drops after the tap has started the ad request, so the load reports an
            // error (InterstitialAd checks the network only in its posted task), and league 502
            // must still open.
            Stub.offline();
            assertEquals("502", Stub.nextStarted(activity).getStringExtra("leagueKey"));
            Stub.online();
            activity.onBackPressed();
            Stub.offline();
            assertEquals(FB_Main2Activity.class.getName(), Stub.nextStarted(activity).getComponent().getClassName());
            // getLatestDialog is non-null only if a dialog was shown; it must be closed once the
            // failed ads have let the flow move on.
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }
}
