/*
 * onCreate starts the banner ad with PlayCricketAdListener and loads a fixed page into the
 * WebView. Ad and page load independently of each other. onDestroy releases the banner.
 */
package com.pelnevik.livescore.Fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.PlayCricketAdListener;

import com.pelnevik.livescore.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

/**
 * Shows the feed host's play page.
 */
public class Play_Crickert extends AppCompatActivity {
    public WebView webView;
    public NativeBannerAd bannerAd;
    public NativeAdLayout bannerContainer;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle("Play Cricket");

        // The ad unit id comes from the same string resource as the other screens' banners.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        bannerAd.setAdListener(new PlayCricketAdListener(this));
        bannerAd.loadAd();

        webView = findViewById(R.id.webView);
        // Without a WebViewClient, tapped links would leave the app for a browser.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl("http://appdata.example/res/play.html");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad created in onCreate.
        bannerAd.destroy();
    }
}
