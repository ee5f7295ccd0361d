/*
 * onCreate starts the native banner load with LiveScoreAdListener, then points the WebView at the
 * page. The two are independent, so the page can appear before the banner or without it. onDestroy
 * releases the banner ad.
 */
package com.pelnevik.livescore.Fragment;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.LiveScoreAdListener;

import com.pelnevik.livescore.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

/**
 * Shows a live score page: the "url" extra of a schedule row, or the feed host's live-score page.
 */
public class LiveScore extends AppCompatActivity {
    public WebView webView;
    public NativeBannerAd bannerAd;
    public NativeAdLayout bannerContainer;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web);
        setTitle("Live Score");

        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        bannerAd.setAdListener(new LiveScoreAdListener(this));
        bannerAd.loadAd();

        // Null when the screen is started without the extra, which selects the default live-score
        // page below.
        String url = getIntent().getStringExtra("url");
        webView = findViewById(R.id.webView);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing links
        // to a browser app.
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url != null ? url : "http://appdata.example/res/livescore.html");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner ad created in onCreate.
        bannerAd.destroy();
    }
}
