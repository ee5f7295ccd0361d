/*
 * Owns the state RecordsTask works on: records, the RecyclerView and the loading dialog. All are
 * public so the task can reach them. onCreate attaches the adapter before starting the task,
 * because the task's onPostExecute calls recyclerView.getAdapter().notifyDataSetChanged().
 */
package com.pelnevik.livescore.Fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.RecordsPreviewAdapter;
import app.ads.RecordsPreviewsAdListener;
import app.livescore.core.feed.ListRow;
import app.livescore.feed.RecordsTask;

import com.pelnevik.livescore.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists one record category's rows, which RecordsTask reads from the feed host.
 */
public class Records_Previews extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Created with the field, so the adapter and RecordsTask refer to this list from the start.
     * Rows arrive only by appending.
     */
    public List<ListRow> records = new ArrayList<>();
    /**
     * Set by RecordsTask.onPreExecute and dismissed in its onPostExecute. It is null until the
     * task starts.
     */
    public Dialog dialog;
    public NativeBannerAd bannerAd;
    public NativeAdLayout bannerContainer;
    public LinearLayout bannerLayout;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_records_previews);
        // The Title extra comes from Records.openRecord. Without it the title is null.
        setTitle(getIntent().getStringExtra("Title"));

        recyclerView = findViewById(R.id.recordsRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new RecordsPreviewAdapter(this, records));

        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        bannerAd.setAdListener(new RecordsPreviewsAdListener(this));
        bannerAd.loadAd();

        // Runs on every onCreate, so a recreated screen starts with an empty list and fetches
        // again.
        new RecordsTask(this, getIntent().getStringExtra("Record")).execute();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner created in onCreate.
        bannerAd.destroy();
    }
}
