/*
 * Only the title changes; no layout is inflated, and a missing playerId extra hands null to
 * setTitle.
 */
package com.darsh.livefoottv.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the player it is opened for: its "playerId" extra is the title.
 */
public class FB_PlayerInfoActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getIntent().getStringExtra("playerId"));
    }
}
