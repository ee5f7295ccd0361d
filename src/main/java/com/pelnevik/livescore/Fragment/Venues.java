package com.pelnevik.livescore.Fragment;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.appcompat.app.AppCompatActivity;

import app.adapters.VenueAdapter;
import app.livescore.feed.ads.VenuesAdListener;
import app.livescore.core.feed.VenueInfo;

import com.pelnevik.livescore.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists a fixed set of five venues in a vertical RecyclerView, with a banner ad requested on
 * creation.
 */
public class Venues extends AppCompatActivity {
    // UI components
    public RecyclerView recyclerView;
    /**
     * Filled in onCreate before the adapter is built from it. The order of the adds is the order
     * shown.
     */
    public List<VenueInfo> venues;
    public VenueAdapter adapter;
    public NativeAdLayout adLayout;
    public LinearLayout container;
    public NativeBannerAd bannerAd;

    // Calls right after creating the activity.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling its base class method.
        super.onCreate(savedInstanceState);
        // Sets the Content View of the current activity as `fragment_venues.xml`.
        setContentView(R.layout.fragment_venues);

        // Code for Fb banner ad
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        // The ad listener is given this activity.
        NativeAdListener nativeAdListener = new VenuesAdListener(this);
        bannerAd.setAdListener(nativeAdListener);
        // Request an ad
        bannerAd.loadAd();

        // Set title of the activity.
        setTitle("Venues");

        // Enabling the action bar's home button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Initializing `venues` list
        venues = new ArrayList<VenueInfo>();

        // Adding the venue items.
        venues.add(new VenueInfo(R.drawable.stadium1_chinnaswamy, "Dubai Cricket Stadium",
                "Royal Challengers Bangalore", "UAE", "2009", "30,000"));
        // The year and capacity are passed as display strings, so "20,000" keeps its comma and is
        // never parsed as a number.
        venues.add(new VenueInfo(R.drawable.stadium2_wankhe, "Sheikh Zayed Cricket Stadium",
                "Mumbai Indians", "UAE", "2004", "20,000"));
        venues.add(new VenueInfo(R.drawable.stadium3_ma, "Sharjah Cricket Stadium",
                "Chennai Super Kings", "UAE", "1982", "17,000"));
        venues.add(new VenueInfo(R.drawable.stadium4_firozshah, "ICC Academy Cricket Grounds 1",
                "Delhi Capitals", "UAE", "2012", "35,000"));
        venues.add(new VenueInfo(R.drawable.stadium5_rajibgrande, "ICC Academy Cricket Grounds 2",
                "Sunrisers Hyderabad", "UAE", "2018", "25,000"));

        // Initializing and finding the `recyclerView`
        // through its unique id.
        recyclerView = findViewById(R.id.veneusRecylerView);

        // Initializing and setting our custom `VenueAdapter`
        // according to our venue list.
        adapter = new VenueAdapter(this, venues);
        // Setting the layout manager as
        // vertical linear layout
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        // Setting the adapter.
        recyclerView.setAdapter(adapter);
    }

    // Called just before the current activity finishes.
    @Override
    public void finish() {
        // Applying the transition of the current activity.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        // Calling the finish from the super class.
        super.finish();
    }

    // Handling the menu with an item selected function.
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Case: ID of the item selected is "home"
        // Action: finish the activity.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // This goes through the overridden finish(), so the home button gets the same
            // slide-out transition as other exits. The base result is still returned.
            finish();
        }

        // Calling the super class
        // implementation of the same.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerAd.destroy();
    }
}
