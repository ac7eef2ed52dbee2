/*
 * Exercises the team-details screen under Robolectric. open() starts FB_TeamDetailsActivity for a
 * team key and waits for its pager adapter, and page() switches tabs and waits for the matching
 * fragment's view. The tests check the title, the tab labels, the info, squad and transfer rows
 * for team 9002, and the empty views for 9999. They also check back under each ad mode, with a
 * failed ad load and with no network.
 */
package com.darsh.livefoottv.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.darsh.livefoottv.R;
import com.darsh.livefoottv.Stub;
import com.darsh.livefoottv.fragments.SquadFragment;
import com.darsh.livefoottv.fragments.TeamInfoFragment;
import com.darsh.livefoottv.fragments.TransferListFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class TeamDetailsTest {
    private FB_TeamDetailsActivity open(String teamKey, String... config) throws Exception {
        Stub.config(config);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), FB_TeamDetailsActivity.class)
                .putExtra("teamKey", teamKey);
        FB_TeamDetailsActivity activity = Robolectric.buildActivity(FB_TeamDetailsActivity.class, intent).setup().get();
        // Waiting until pagerAdapter is non-null keeps the tests from reading the title and tabs
        // before the screen has filled them.
        Stub.await(() -> activity.pagerAdapter);
        return activity;
    }

    /** The view of the attached page of the given type, after switching to its tab. */
    private static View page(FB_TeamDetailsActivity activity, int tab, Class<? extends Fragment> type) throws Exception {
        // The tab is switched first so the pager attaches that page; the filter then skips
        // fragments whose view is not yet created.
        activity.viewPager.setCurrentItem(tab);
        return Stub.await(() -> activity.getSupportFragmentManager().getFragments().stream()
                .filter(type::isInstance).map(Fragment::getView).filter(v -> v != null).findFirst().orElse(null));
    }

    @Test
    public void loadsTheTeamIntoTitleTabsAndTeamInfo() throws Exception {
        FB_TeamDetailsActivity activity = open("9002");
        assertEquals("Northbridge FC", activity.getTitle().toString());
        String[] tabs = {"Team Info", "Squad", "Transfers"};
        for (int i = 0; i < tabs.length; i++) {
            assertEquals(tabs[i], activity.tabLayout.getTabAt(i).getText().toString());
        }
        // The Team Info page's root view is itself the TextView holding the team name.
        assertEquals("Northbridge FC", ((TextView) page(activity, 0, TeamInfoFragment.class)).getText().toString());
    }

    @Test
    public void squadShowsPositionsAndTapOpensThatPlayer() throws Exception {
        FB_TeamDetailsActivity activity = open("9002");
        View squad = page(activity, 1, SquadFragment.class);
        String[] positions = {"Goalkeeper", "Defender", "Midfielder", "Attacker"};
        for (int i = 0; i < positions.length; i++) {
            // The first four squad rows must carry these positions, in this order.
            assertEquals(positions[i], Stub.text(Stub.row(squad, i), R.id.tv_description));
        }
        // The tap target is the card inside the row, not the row itself; row 2 is expected to open
        // player 7003.
        Stub.row(squad, 2).findViewById(R.id.squal_player_card).performClick();
        Intent next = Stub.nextStarted(activity);
        assertEquals(FB_PlayerInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("7003", next.getStringExtra("playerId"));
    }

    @Test
    public void transfersShowClubAndInOrOutIcon() throws Exception {
        View transfers = page(open("9002"), 2, TransferListFragment.class);
        View in = Stub.row(transfers, 0);
        View out = Stub.row(transfers, 1);
        assertEquals("Eastport United", Stub.text(in, R.id.tv_to_team));
        assertEquals("Southam City", Stub.text(out, R.id.tv_to_team));
        // getCreatedFromResId tells which drawable resource set the icon: in for row 0, out for
        // row 1.
        assertEquals(R.drawable.in, shadowOf(((ImageView) in.findViewById(R.id.in_out_image)).getDrawable()).getCreatedFromResId());
        assertEquals(R.drawable.out, shadowOf(((ImageView) out.findViewById(R.id.in_out_image)).getDrawable()).getCreatedFromResId());
        // footapi/images/playerimages/7005.png (stubs/data) is the incoming player's photo.
        Stub.await(((ImageView) in.findViewById(R.id.image))::getDrawable);
    }

    @Test
    public void teamWithoutPlayersOrTransfersShowsEmptyViews() throws Exception {
        // Team 9999 is expected to have neither players nor transfers, so both lists must show
        // tv_empty.
        FB_TeamDetailsActivity activity = open("9999");
        assertEquals(View.VISIBLE, page(activity, 1, SquadFragment.class).findViewById(R.id.tv_empty).getVisibility());
        assertEquals(View.VISIBLE, page(activity, 2, TransferListFragment.class).findViewById(R.id.tv_empty).getVisibility());
    }

    @Test
    public void backWithAdmobAdLeaves() throws Exception {
        FB_TeamDetailsActivity activity = open("9002", "teamDetailBackMode", "admob");
        activity.onBackPressed();
        // await waits for a non-null value, so false is mapped to null until the activity starts
        // finishing.
        Stub.await(() -> activity.isFinishing() ? true : null);
    }

    @Test
    public void backWhoseAdFailsToLoadStillLeaves() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            Stub.online();
            FB_TeamDetailsActivity activity = open("9002", "teamDetailBackMode", mode);
            activity.onBackPressed();
            // The back press starts the ad request while online; dropping the network before the
            // load completes makes it fail, and the activity must still finish with its dialog
            // closed.
            Stub.offline();
            Stub.await(() -> activity.isFinishing() ? true : null);
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void backOfflineToastsAndStays() throws Exception {
        FB_TeamDetailsActivity activity = open("9002");
        // With no network before the press, the screen must toast and stay rather than finish.
        Stub.offline();
        activity.onBackPressed();
        // Idling the main looper runs the posted work, so the toast is recorded before the assert
        // reads it.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
    }
}
