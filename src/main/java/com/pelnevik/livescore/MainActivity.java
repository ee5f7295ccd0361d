/*
 * onCreate starts the interstitial load on every creation, so a recreation issues a new ad
 * request. The home fragment is added only on first creation, because the fragment manager
 * restores it afterwards.
 */
package com.pelnevik.livescore;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.HomeFragment;
import app.live.score.interstitial.InterstitialHelper;

/**
 * The start: shows the home menu and loads the interstitial that its buttons show.
 */
public class MainActivity extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        InterstitialHelper.getInstance().load(this);
        // After recreation the restored fragment already sits in android.R.id.content. Replacing
        // it again would create a second instance.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().replace(android.R.id.content, new HomeFragment()).commit();
        }
    }
}
