/*
 * No content view is set, so the screen shows only its title bar; an intent lacking the extra
 * passes null to setTitle.
 */
package com.darsh.livefoottv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the league it is opened for: its "leagueKey" extra is the title.
 */
public class FB_LeagueDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("leagueKey"));
    }
}
