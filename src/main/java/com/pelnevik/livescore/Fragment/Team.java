package com.pelnevik.livescore.Fragment;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import androidx.appcompat.app.AppCompatActivity;

import app.livescore.feed.ads.TeamAdListener;

import com.pelnevik.livescore.R;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

/**
 * Shows eight team buttons. A click stores that team's code and opens SquadList with it.
 */
public class Team extends AppCompatActivity implements View.OnClickListener {
    // UI components
    public LinearLayout chennaiButton, mumbaiButton, kolkataButton, hyderabadButton;
    public LinearLayout royalButton, delhiButton, kingsButton, rajasthanButton;
    public NativeAdLayout adLayout;
    public LinearLayout adContainer;
    public NativeBannerAd bannerAd;
    // Other variables
    public String selectedTeam;

    // Method will be called just after creating the activity.
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Calling its base class method.
        super.onCreate(savedInstanceState);
        // Sets the Content View of the current activity as `fragment_team.xml`.
        setContentView(R.layout.fragment_team);

        // Code for Facebook Banner Ad
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        // The ad listener is given this activity.
        NativeAdListener nativeAdListener = new TeamAdListener(this);
        bannerAd.setAdListener(nativeAdListener);
        // Request an ad
        bannerAd.loadAd();

        // Setting the title of the activity.
        setTitle("Team & Squad");

        // Enabling the action bar's home button.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);

        // Initializing the team buttons.
        chennaiButton = findViewById(R.id.btn_chennai);
        mumbaiButton = findViewById(R.id.btn_mumbhai);
        kolkataButton = findViewById(R.id.btn_kolkata);
        hyderabadButton = findViewById(R.id.btn_hyder);
        royalButton = findViewById(R.id.btn_royal);
        delhiButton = findViewById(R.id.btn_delhi);
        kingsButton = findViewById(R.id.btn_kings);
        rajasthanButton = findViewById(R.id.btn_rajsthan);

        // Loading the animation on the buttons.
        chennaiButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));
        mumbaiButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.uptodown));
        kolkataButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_left_to_right));
        hyderabadButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_right_to_left));
        royalButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_left_to_right));
        delhiButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.anime_right_to_left));
        kingsButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));
        rajasthanButton.setAnimation(AnimationUtils.loadAnimation(this, R.anim.downtoup));

        // The following code initializes the "SharedPreferences"
        // with name "team_item_count". The integer variable
        // "counter" holds the data stored in it with key "count_key".
        SharedPreferences preferences =
                getSharedPreferences("team_item_count", MODE_PRIVATE);
        // This reads 0 when "count_key" has never been stored.
        int counter = preferences.getInt("count_key", 0);

        // Click listeners added to the buttons
        chennaiButton.setOnClickListener(this);
        mumbaiButton.setOnClickListener(this);
        kolkataButton.setOnClickListener(this);
        hyderabadButton.setOnClickListener(this);
        royalButton.setOnClickListener(this);
        delhiButton.setOnClickListener(this);
        kingsButton.setOnClickListener(this);
        rajasthanButton.setOnClickListener(this);
    }

    // Called just before finishing the current activity.
    @Override
    public void finish() {
        // Overridden transition applied here.
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);

        // Calling the super's finish().
        super.finish();
    }

    // Handle the buttons according to their unique IDs.
    @Override
    public void onClick(View v) {
        // Each branch sets selectedTeam before calling openSquadList, because openSquadList reads
        // the field. A view id with no match does nothing and leaves the previous code in place.
        if (v.getId() == R.id.btn_chennai) {
            selectedTeam = "CSK";
            openSquadList();
        } else if (v.getId() == R.id.btn_mumbhai) {
            selectedTeam = "MI";
            openSquadList();
        } else if (v.getId() == R.id.btn_kolkata) {
            selectedTeam = "KKR";
            openSquadList();
        } else if (v.getId() == R.id.btn_hyder) {
            selectedTeam = "SRH";
            openSquadList();
        } else if (v.getId() == R.id.btn_royal) {
            selectedTeam = "RCB";
            openSquadList();
        } else if (v.getId() == R.id.btn_delhi) {
            selectedTeam = "DC";
            openSquadList();
        } else if (v.getId() == R.id.btn_kings) {
            // These codes are the only values SquadList receives from this screen under "Team".
            selectedTeam = "KXIP";
            openSquadList();
        } else if (v.getId() == R.id.btn_rajsthan) {
            selectedTeam = "RR";
            openSquadList();
        }
    }

    // Overriding the default implementation of the menu.
    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        // Case: ID of the item is of home button;
        // Action: Finish the activity.
        int id = item.getItemId();
        //noinspection SimplifiableIfStatement
        if (id == android.R.id.home) {
            // This goes through the overridden finish(), so leaving by the home button also plays
            // the slide-out transition. The base class is still called and its result returned.
            finish();
        }

        // Calling the base class method.
        return super.onOptionsItemSelected(item);
    }

    // Method to open Squad List Intent.
    public void openSquadList() {
        // Intent to open the SquadList activity.
        Intent squadList = new Intent(this, SquadList.class);

        // Passing the selected team to the SquadList activity.
        squadList.putExtra("Team", selectedTeam);

        // Beginning activity.
        startActivity(squadList);
        // Activity transition.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        bannerAd.destroy();
    }
}
