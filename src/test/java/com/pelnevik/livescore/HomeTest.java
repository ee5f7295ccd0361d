/*
 * Drives the home screen under Robolectric. The launch intent must resolve to MainActivity, and
 * once the main looper idles the action bar and the native banner show their texts. Every menu
 * button starts its screen only after the interstitial has been displayed and dismissed. Button
 * ids and screen classes are paired by index in two parallel arrays, and a separate test covers a
 * tap made while no interstitial is loaded.
 */
package com.pelnevik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.pelnevik.livescore.Fragment.LiveScore;
import com.pelnevik.livescore.Fragment.Play_Crickert;
import com.pelnevik.livescore.Fragment.Records;
import com.pelnevik.livescore.Fragment.Team;
import com.pelnevik.livescore.Fragment.Venues;
import com.pelnevik.livescore.Fragment.WinnerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    static void idle() {
        // Runs everything queued on the main looper, where the ad classes post their load and show
        // callbacks. It also runs tasks posted while it runs, so a load requested from a callback
        // finishes in the same call.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void startShowsHomeWithTitleAndBanner() throws Exception {
        // Resolves the launcher entry from the manifest, so a change of launcher activity fails
        // this check.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.pelnevik.livescore");
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        AppCompatActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        idle();
        assertEquals("Home", home.getSupportActionBar().getTitle());
        // The records button is a ViewGroup whose first child is its label.
        assertEquals("Records", ((TextView) ((android.view.ViewGroup) home.findViewById(R.id.btn_record)).getChildAt(0)).getText().toString());
        // These texts come from NativeBannerAd, whose load answered during the idle above.
        assertEquals("Test ad", ((TextView) home.findViewById(R.id.native_ad_title)).getText().toString());
        assertEquals("Sponsored", ((TextView) home.findViewById(R.id.native_ad_sponsored_label)).getText().toString());
    }

    @Test
    public void eachButtonOpensItsScreenOnlyAfterTheInterstitial() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        ShadowActivity shadow = shadowOf(home);
        // Index i of buttons must match index i of screens, so a new button needs its screen at
        // the same position.
        int[] buttons = {R.id.btn_scheduale, R.id.btn_team, R.id.btn_livescore, R.id.btn_winner,
                R.id.btn_point, R.id.btn_venue, R.id.btn_play, R.id.btn_record};
        Class<?>[] screens = {ScheduleActivity.class, Team.class, LiveScore.class, WinnerList.class,
                PointListActivity.class, Venues.class, Play_Crickert.class, Records.class};
        for (int i = 0; i < buttons.length; i++) {
            home.findViewById(buttons[i]).performClick();
            // The tap alone starts nothing. Only the display and dismiss callbacks posted by
            // show(), which the idle below runs, lead to the start.
            assertNull(shadow.getNextStartedActivity());
            idle();
            assertEquals(screens[i].getName(), shadow.getNextStartedActivity().getComponent().getClassName());
            // The slide-in enter animation is checked after each start.
            assertEquals(R.anim.slide_in_right, shadow.getPendingTransitionEnterAnimationResourceId());
        }
    }

    @Test
    public void withNoInterstitialLoadedTheScreenOpensAtOnce() {
        Activity home = Robolectric.buildActivity(MainActivity.class).setup().get();
        home.findViewById(R.id.btn_team).performClick();
        // The one interstitial is showing now, so a second tap finds none loaded.
        home.findViewById(R.id.btn_venue).performClick();
        // Venues starts at once and comes ahead of Team. Team's start still waits in the queued
        // dismiss callback until the idle below runs it.
        assertEquals(Venues.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        idle();
        assertEquals(Team.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }
}
