/*
 * onCreate starts the banner ad and routes three buttons to the one onClick. onClick maps the
 * clicked view's id to a feed file name and a screen title. openRecord launches Records_Previews
 * with them as the "Record" and "Title" extras. The file name becomes part of RecordsTask's fetch
 * path, so it must match a file the feed host serves.
 */
package com.pelnevik.livescore.Fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;

import app.ads.RecordsAdListener;

import com.pelnevik.livescore.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

/**
 * Lists the record categories. A click opens Records_Previews with that category's feed file and
 * title.
 */
public class Records extends AppCompatActivity implements View.OnClickListener {
    public NativeBannerAd bannerAd;
    public NativeAdLayout bannerContainer;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records);
        setTitle("Records");

        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        bannerAd.setAdListener(new RecordsAdListener(this));
        bannerAd.loadAd();

        findViewById(R.id.btn_most_runs).setOnClickListener(this);
        findViewById(R.id.btn_most_wickets).setOnClickListener(this);
        findViewById(R.id.btn_most_sixes).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // The checks use if/else rather than switch on resource ids. A view id that is not listed
        // does nothing.
        if (v.getId() == R.id.btn_most_runs) {
            openRecord("mostruns", "Most Runs");
        } else if (v.getId() == R.id.btn_most_wickets) {
            openRecord("mostwickets", "Most Wickets");
        } else if (v.getId() == R.id.btn_most_sixes) {
            openRecord("mostsixes", "Most Sixes");
        }
    }

    /**
     * Example: the most-wickets button passes "mostwickets" and "Most Wickets". Records_Previews
     * fetches with the first and shows the second as its title.
     */
    public void openRecord(String record, String title) {
        Intent intent = new Intent(this, Records_Previews.class);
        intent.putExtra("Record", record);
        intent.putExtra("Title", title);
        startActivity(intent);
        // Must follow startActivity directly to replace the default transition for this launch.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        bannerAd.destroy();
    }
}
