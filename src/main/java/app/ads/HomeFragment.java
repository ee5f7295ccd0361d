/*
 * Builds the home screen: it inflates the layout, starts loading a native banner whose callbacks
 * go to HomeAdListener, animates eight menu tiles and routes their taps through onClick. Each tap
 * first asks the shared InterstitialHelper to show an interstitial. Only its completion callback
 * starts the matching screen, with a slide transition. The banner fields are public so the
 * listener can fill them. onCreateView creates a fresh bannerAd and onDestroyView destroys it, so
 * each ad lives only as long as the view it was made for.
 */
package app.ads;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import app.live.score.interstitial.InterstitialHelper;

import com.pelnevik.livescore.Fragment.LiveScore;
import com.pelnevik.livescore.Fragment.Play_Crickert;
import com.pelnevik.livescore.Fragment.Records;
import com.pelnevik.livescore.Fragment.Team;
import com.pelnevik.livescore.Fragment.Venues;
import com.pelnevik.livescore.Fragment.WinnerList;
import com.pelnevik.livescore.PointListActivity;
import com.pelnevik.livescore.R;
import com.pelnevik.livescore.ScheduleActivity;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeBannerAd;

public class HomeFragment extends Fragment implements View.OnClickListener {

    /**
     * These are the menu tiles, all LinearLayouts from fragment_home. In onCreateView each one
     * gets an entrance animation and this fragment as its click listener.
     */
    public LinearLayout teamButton;
    public LinearLayout scheduleButton;
    public LinearLayout liveScoreButton;
    public LinearLayout pointButton;
    public LinearLayout venueButton;
    public LinearLayout winnerButton;
    public LinearLayout recordButton;
    public LinearLayout playButton;
    /**
     * The inflated root is kept so HomeAdListener can find the banner container inside it. It is
     * assigned before the ad starts loading.
     */
    public View rootView;

    //==================================Ads=============================================
    public NativeBannerAd bannerAd;
    /**
     * bannerLayout and bannerContainer are written by HomeAdListener.onAdLoaded, not by this
     * class, and bannerContainer is looked up again on each load.
     */
    public LinearLayout bannerLayout;
    public NativeAdLayout bannerContainer;



    /**
     * Calls super first, then sets the title "Home" on the support action bar. A null bar only
     * skips the title, but the cast throws ClassCastException if getActivity() is not an
     * AppCompatActivity.
     */
    @Override
    public void onResume() {
        super.onResume();
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        if (actionBar != null) {
            actionBar.setTitle("Home");
        }
    }

    /**
     * Runs on each view creation, and each run builds and loads a new bannerAd, which pairs with
     * the destroy in onDestroyView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        rootView=inflater.inflate(R.layout.fragment_home, container, false);

        //Ad Load
        bannerAd = new NativeBannerAd(getActivity(), getActivity().getString(R.string.fb_banner));
        // The listener gets this fragment so it can compare the loaded ad against bannerAd and
        // write the banner views into rootView.
        bannerAd.setAdListener(new HomeAdListener(this));
        // The result arrives through the listener callbacks. rootView is already set above, which
        // onAdLoaded needs because it searches rootView for the container.
        bannerAd.loadAd();

        //Btn place
        scheduleButton = rootView.findViewById(R.id.btn_scheduale);
        // Each lookup assumes the id is a LinearLayout in fragment_home. A different view type
        // throws ClassCastException, and a missing id leaves null, so setAnimation below throws.
        teamButton = rootView.findViewById(R.id.btn_team);
        liveScoreButton = rootView.findViewById(R.id.btn_livescore);
        winnerButton = rootView.findViewById(R.id.btn_winner);
        pointButton = rootView.findViewById(R.id.btn_point);
        venueButton = rootView.findViewById(R.id.btn_venue);
        playButton = rootView.findViewById(R.id.btn_play);
        recordButton = rootView.findViewById(R.id.btn_record);

        //Btn animation
        scheduleButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uptodown));
        // Each tile loads its own Animation instance, so the tiles animate independently. Three
        // drop in from above, winner comes from the left, point from the right, and the last three
        // rise from below.
        teamButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uptodown));
        liveScoreButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.uptodown));
        winnerButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anime_left_to_right));
        pointButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.anime_right_to_left));
        venueButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.downtoup));
        playButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.downtoup));
        recordButton.setAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.downtoup));


        getActivity().getSharedPreferences("TapTG", Context.MODE_PRIVATE);

        // One listener serves all eight tiles, and onClick tells them apart by view id. A new tile
        // needs both a setOnClickListener call and a branch there.
        scheduleButton.setOnClickListener(this);
        teamButton.setOnClickListener(this);
        liveScoreButton.setOnClickListener(this);
        winnerButton.setOnClickListener(this);
        pointButton.setOnClickListener(this);
        venueButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        recordButton.setOnClickListener(this);

       SharedPreferences homepref = getActivity().getSharedPreferences("home_item_count", Context.MODE_PRIVATE);
        homepref.getInt("item_countKEY",0);


        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the ad created in onCreateView along with the view. The next onCreateView
        // replaces bannerAd with a fresh ad, and after that any callback for the old ad fails
        // HomeAdListener's reference check.
        bannerAd.destroy();
    }

    /**
     * Every branch follows one pattern. The singleton InterstitialHelper shows its ad, and only
     * its onComplete starts the target screen and then sets the slide-in-right, slide-out-left
     * transition. overridePendingTransition comes right after startActivity so it applies to that
     * launch. Ids other than the eight tiles match no branch and do nothing.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.btn_scheduale) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    // This branch builds its Intent from getContext(), while the others use
                    // getActivity(); both give the host the fragment is attached to.
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getContext(), ScheduleActivity.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (view.getId() == R.id.btn_team) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), Team.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (view.getId() == R.id.btn_livescore) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), LiveScore.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (view.getId() == R.id.btn_winner) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), WinnerList.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (view.getId() == R.id.btn_point) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    // PointListActivity is the screen whose banner PointTableAdListener fills.
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), PointListActivity.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (view.getId() == R.id.btn_venue) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), Venues.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (view.getId() == R.id.btn_play) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    // Play_Crickert is launched as an activity here, and PlayCricketAdListener
                    // likewise uses it as a Context.
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), Play_Crickert.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        } else if (view.getId() == R.id.btn_record) {
            InterstitialHelper.getInstance().show(new InterstitialHelper.InterstitialCallback() {
                @Override
                public void onComplete() {
                    // Records is the last target; its banner is filled by RecordsAdListener.
                    HomeFragment.this.startActivity(new Intent(HomeFragment.this.getActivity(), Records.class));
                    HomeFragment.this.getActivity().overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
                }
            });
        }

    }
}
