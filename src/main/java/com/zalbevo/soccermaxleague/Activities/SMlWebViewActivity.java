package com.zalbevo.soccermaxleague.Activities;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Plays an entry: the whole screen is a WebView that loads the address passed under the "link"
 * extra.
 */
public class SMlWebViewActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        // the entries are games played in the page
        webView.getSettings().setJavaScriptEnabled(true);
        // keeps the pages the game opens inside the app
        webView.setWebViewClient(new WebViewClient());
        setContentView(webView);
        webView.loadUrl(getIntent().getStringExtra("link"));
    }
}
