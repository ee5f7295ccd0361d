/*
 * onCreate starts the banner load, builds five fixtures in code and creates ScheduleAdapter around
 * them. It then hooks the search box to the adapter's filter. The adapter is assigned before the
 * watcher is attached because the watcher reads that field. Only onTextChanged acts: each edit
 * hands the box's whole current text to the filter.
 */
package com.pelnevik.livescore;

import android.app.Activity;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.ScheduleAdapter;
import app.livescore.core.feed.MatchInfo;
import app.livescore.feed.ScheduleListAdListener;

import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the fixtures from fixed data; the search box's text filters them by match number or date.
 */
public class ScheduleList extends Activity {
    public RecyclerView recyclerView;
    /**
     * Kept as a field so the text watcher can reach its filter.
     */
    public ScheduleAdapter adapter;
    public List<MatchInfo> matches;

    public NativeBannerAd bannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_schedule_list);

        // Released in onDestroy.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        bannerAd.setAdListener(new ScheduleListAdListener(this));
        bannerAd.loadAd();

        matches = new ArrayList<>();
        // Arguments are match label, first team logo, second team logo, venue and date text. The
        // logos are drawable ids, not team names.
        matches.add(new MatchInfo("Match 1", R.drawable.mi, R.drawable.csk, "Abu Dhabi", "19 Sep 2020"));
        matches.add(new MatchInfo("Match 2", R.drawable.dd, R.drawable.kp, "Dubai", "20 Sep 2020"));
        matches.add(new MatchInfo("Match 3", R.drawable.sh, R.drawable.rcb, "Dubai", "21 Sep 2020"));
        matches.add(new MatchInfo("Match 4", R.drawable.rr, R.drawable.csk, "Sharjah", "22 Sep 2020"));
        matches.add(new MatchInfo("Match 5", R.drawable.kr, R.drawable.mi, "Abu Dhabi", "23 Sep 2020"));

        recyclerView = findViewById(R.id.scheduleRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ScheduleAdapter(this, matches);
        recyclerView.setAdapter(adapter);

        ((EditText) findViewById(R.id.searchBox)).addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Receives the full text after each edit, not just the changed part. Clearing the
                // box passes an empty sequence.
                adapter.getFilter().filter(s);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Frees the banner created in onCreate.
        bannerAd.destroy();
    }
}
