/*
 * Tests the news tab of the main screen under Robolectric. newsTab() builds FB_Main2Activity and
 * waits until NewsFragment has items and a view; the tests then read rows and tap them. A tap must
 * open FB_NewsDetailsActivity with the item's URL under Stub.base(). The ad mode for that tap is
 * the footballScoreBtnMode key, off in setUp and set to fb or admob in the failure test.
 */
package com.darsh.livefoottv.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.darsh.livefoottv.R;
import com.darsh.livefoottv.Stub;
import com.darsh.livefoottv.activity.FB_Main2Activity;
import com.darsh.livefoottv.activity.FB_NewsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private FB_Main2Activity main;

    @Before
    public void setUp() throws Exception {
        // With the tap's ad mode off, the plain test goes straight from the tap to the details
        // screen.
        Stub.config("footballScoreBtnMode", "off");
    }

    /** Opens the main screen and returns the news list laid out once the news has arrived. */
    private View newsTab() throws Exception {
        main = Robolectric.buildActivity(FB_Main2Activity.class).setup().get();
        NewsFragment news = Stub.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsFragment).map(f -> (NewsFragment) f)
                .filter(f -> !f.newsItems.isEmpty() && f.getView() != null).findFirst().orElse(null));
        return news.getView();
    }

    @Test
    public void showsTheNewsAndATapOpensTheItemsUrl() throws Exception {
        View tab = newsTab();
        assertEquals(2, ((RecyclerView) tab.findViewById(R.id.list)).getAdapter().getItemCount());
        View first = Stub.row(tab, 0);
        View second = Stub.row(tab, 1);
        assertEquals("Northbridge sign a new goalkeeper", Stub.text(first, R.id.tv_title));
        assertEquals("2024-08-01", Stub.text(first, R.id.tv_date));
        assertEquals("Eastport United name their captain", Stub.text(second, R.id.tv_title));
        assertEquals("2024-08-02", Stub.text(second, R.id.tv_date));

        second.findViewById(R.id.linear_layout).performClick();
        Intent next = Stub.nextStarted(main);
        assertEquals(FB_NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        // The link is expected as Stub.base() plus the item's path, here 2.html for the second
        // item.
        assertEquals(Stub.base() + "footapi/news/2.html", next.getStringExtra("url"));
    }

    @Test
    public void tapWhoseAdFailsToLoadStillOpensTheItemsUrl() throws Exception {
        for (String mode : new String[]{"fb", "admob"}) {
            Stub.online();
            Stub.config("footballScoreBtnMode", mode);
            Stub.row(newsTab(), 0).findViewById(R.id.linear_layout).performClick();
            // Going offline after the tap makes the ad load fail, yet the first item's URL must
            // still open with no dialog left showing.
            Stub.offline();
            assertEquals(Stub.base() + "footapi/news/1.html", Stub.nextStarted(main).getStringExtra("url"));
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        }
    }

    @Test
    public void tapOfflineSaysConnectInternetAndOpensNothing() throws Exception {
        View tab = newsTab();
        // Offline before the tap, so the tap must toast and start nothing.
        Stub.offline();
        Stub.row(tab, 0).findViewById(R.id.linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
