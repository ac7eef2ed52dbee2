package com.darsh.livefoottv.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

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
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NewsTest {
    private FB_Main2Activity main;

    @Before
    public void setUp() throws Exception {
        Stub.config("footballScoreBtnMode", "off");
    }

    /** Opens the main screen and returns the news list laid out once the news has arrived. */
    private RecyclerView newsList() throws Exception {
        main = Robolectric.buildActivity(FB_Main2Activity.class).setup().get();
        NewsFragment news = Stub.await(() -> main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof NewsFragment).map(f -> (NewsFragment) f)
                .filter(f -> !f.newsItems.isEmpty() && f.getView() != null).findFirst().orElse(null));
        RecyclerView list = news.getView().findViewById(R.id.list);
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(2000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 2000);
        return list;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsTheNewsAndATapOpensTheItemsUrl() throws Exception {
        RecyclerView list = newsList();
        assertEquals(2, list.getAdapter().getItemCount());
        View first = list.findViewHolderForAdapterPosition(0).itemView;
        View second = list.findViewHolderForAdapterPosition(1).itemView;
        assertEquals("Northbridge sign a new goalkeeper", text(first, R.id.tv_title));
        assertEquals("2024-08-01", text(first, R.id.tv_date));
        assertEquals("Eastport United name their captain", text(second, R.id.tv_title));
        assertEquals("2024-08-02", text(second, R.id.tv_date));

        second.findViewById(R.id.linear_layout).performClick();
        Intent next = Stub.nextStarted(main);
        assertEquals(FB_NewsDetailsActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Stub.base() + "footapi/news/2.html", next.getStringExtra("url"));
    }

    @Test
    public void tapOfflineSaysConnectInternetAndOpensNothing() throws Exception {
        RecyclerView list = newsList();
        shadowOf((ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.linear_layout).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Connect Internet", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
