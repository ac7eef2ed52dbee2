/*
 * Connects a ViewPager to a TabLayout. The pager's adapter supplies the pages, and through
 * getPageTitle it also supplies the tab labels that setupWithViewPager reads. tabTitles sets both
 * the count and the labels, and getItem picks each page's fragment by position.
 */
package com.darsh.livefoottv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.darsh.livefoottv.R;
import com.darsh.livefoottv.fragments.LiveScoreFragment;
import com.darsh.livefoottv.fragments.NewsFragment;
import com.google.android.material.tabs.TabLayout;

/**
 * The main screen: live scores and news, one tab each.
 */
public class FB_Main2Activity extends AppCompatActivity {
    /**
     * Its length is the page count and its order the tab order; a third title would add a page
     * that getItem fills with a news fragment.
     */
    String[] tabTitles = {"Live Score", "News"};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fb_activity_main2);
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new MainPagerAdapter(getSupportFragmentManager()));
        ((TabLayout) findViewById(R.id.tab_layout)).setupWithViewPager(viewPager);
    }

    public class MainPagerAdapter extends FragmentStatePagerAdapter {

        public MainPagerAdapter(FragmentManager pFm) {
            super(pFm);
        }

        @Override
        public int getCount() {
            return tabTitles.length;
        }

        @Override
        public CharSequence getPageTitle(int position) {
            return tabTitles[position];
        }

        @Override
        public Fragment getItem(int position) {
            // Position 0 is live scores and every other position is news; the state adapter may
            // destroy off-screen pages and call this again, so each call builds a new fragment.
            return position == 0 ? new LiveScoreFragment() : new NewsFragment();
        }
    }
}
