/*
 * Inflates the start layout and wires its start button to launch the main tabbed screen with a
 * plain explicit intent. This screen never finishes itself, so Back from the main screen returns
 * here.
 */
package com.darsh.livefoottv;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.darsh.livefoottv.activity.FB_Main2Activity;

/**
 * The screen the splash opens: its "Start" button opens the main screen.
 */
public class FB_Start_Activity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fb_activity_start);
        findViewById(R.id.btn_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(FB_Start_Activity.this, FB_Main2Activity.class));
            }
        });
    }
}
