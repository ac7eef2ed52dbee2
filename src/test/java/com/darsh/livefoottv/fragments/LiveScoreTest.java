/*
 * Tests the live-score tab of the main screen under Robolectric, against the fixture
 * feed_livenow.json. liveTab() builds FB_Main2Activity and waits until LiveScoreFragment has
 * either matches or a visible empty view, so it serves both the full and the empty feed. The tap
 * tests set the tapToStartBackMode ad mode before liveTab() runs, then check which match id
 * reaches FB_MatchDetailsActivity, including when the ad fails to load or there is no network.
 */
package com.darsh.livefoottv.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.darsh.livefoottv.R;
import com.darsh.livefoottv.Stub;
import com.darsh.livefoottv.activity.FB_Main2Activity;
import com.darsh.livefoottv.activity.FB_MatchDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LiveScoreTest {
    private static final String FEED = "footapi/fixtures/feed_livenow.json";
    private FB_Main2Activity main;

    @Before
    public void setUp() throws Exception {
        // Runs before every test, so each one starts from a config with no pairs; tap tests set
        // their mode afterwards, before the activity is built.
        Stub.config();
    }

    /** Opens the main screen and returns the live tab's view once the feed has arrived. */
    private View liveTab() throws Exception {
        main = Robolectric.buildActivity(FB_Main2Activity.class).setup().get();
        LiveScoreFragment live = Stub.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof LiveScoreFragment).map(f -> (LiveScoreFragment) f)
                .filter(f -> !f.matches.isEmpty() || f.emptyView.getVisibility() == View.VISIBLE)
                .findFirst().orElse(null));
        return live.getView();
    }

    @Test
    public void showsTheFeedFlattenedInSourceOrder() throws Exception {
        View tab = liveTab();
        // Three rows, one per match, with each row repeating its league name, so the leagues are
        // flattened rather than shown as group headers.
        assertEquals(3, ((RecyclerView) tab.findViewById(R.id.list)).getAdapter().getItemCount());
        String[][] expected = {
                {"England - Premier League", "Northbridge FC", "Eastport United", "2 - 1", "67'"},
                {"England - Premier League", "Westvale Rovers", "Southam City", "0 - 0", "HT"},
                {"Spain - La Liga", "Real Costa", "Atletico Sierra", "3 - 2", "FT"}};
        int[] ids = {R.id.tv_league_name, R.id.tv_local_team, R.id.tv_visitor_team, R.id.tv_score, R.id.tv_minute};
        for (int i = 0; i < expected.length; i++) {
            for (int c = 0; c < ids.length; c++) {
                assertEquals(expected[i][c], Stub.text(Stub.row(tab, i), ids[c]));
            }
        }
    }

    @Test
    public void emptyFeedSaysNoLiveMatches() throws Exception {
        String feed = Stub.read(FEED);
        // The shared fixture is overwritten with an empty list and restored in finally, so later
        // tests see the original feed even when an assertion fails.
        Stub.write(FEED, "[]");
        try {
            View tab = liveTab();
            assertEquals(View.VISIBLE, tab.findViewById(R.id.tv_empty).getVisibility());
            assertEquals("No live matches ongoing", Stub.text(tab, R.id.tv_empty));
        } finally {
            Stub.write(FEED, feed);
        }
    }

    private void assertTapOpens(int position, String matchId) throws Exception {
        Stub.row(liveTab(), position).findViewById(R.id.linear_layout).performClick();
        Intent next = Stub.nextStarted(main);
        assertEquals(FB_MatchDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(matchId, next.getStringExtra("matchId"));
    }

    @Test
    public void tapWithAdsOffOpensThatMatch() throws Exception {
        Stub.config("tapToStartBackMode", "off");
        // assertTapOpens builds the activity after this call, so the mode is already in place for
        // the tap.
        assertTapOpens(1, "5002");
    }

    @Test
    public void tapWithFacebookAdOpensThatMatchAfterTheAd() throws Exception {
        Stub.config("tapToStartBackMode", "fb");
        assertTapOpens(2, "5003");
    }

    @Test
    public void tapWhoseAdFailsToLoadStillOpensThatMatch() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            Stub.online();
            Stub.config("tapToStartBackMode", mode);
            Stub.row(liveTab(), 0).findViewById(R.id.linear_layout).performClick();
            // The tap starts the ad request while online; dropping the network before it completes
            // makes the load fail, and match 5001 must still open with the dialog closed.
            Stub.offline();
            assertEquals("5001", Stub.nextStarted(main).getStringExtra("matchId"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void tapOfflineSaysConnectInternetAndOpensNothing() throws Exception {
        View tab = liveTab();
        // The network is cut after the list has loaded but before the tap, so the tap itself must
        // refuse with a toast and start nothing.
        Stub.offline();
        Stub.row(tab, 0).findViewById(R.id.linear_layout).performClick();
        shadowOf(android.os.Looper.getMainLooper()).idle();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
