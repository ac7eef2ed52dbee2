/*
 * The WebView is created in code and is the whole content, so no layout file is involved; it loads
 * the extra with default WebView settings.
 */
package com.darsh.livefoottv.activity;

import android.os.Bundle;
import android.webkit.WebView;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Shows the news article of the "url" extra in a WebView.
 */
public class FB_NewsDetailsActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
