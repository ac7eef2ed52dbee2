/*
 * Like the other detail screens it sets no content view; without a matchId extra, setTitle
 * receives null.
 */
package com.darsh.livefoottv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the match it is opened for: its "matchId" extra is the title.
 */
public class FB_MatchDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("matchId"));
    }
}
