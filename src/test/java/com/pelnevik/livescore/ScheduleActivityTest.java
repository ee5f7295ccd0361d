/*
 * Checks the match schedule screen. open starts the server and only creates the activity, so each
 * test can look at the progress dialog before an idle of the main looper delivers the feed. Rows
 * are read straight from the list's adapter. The tests cover the row texts, which of the live
 * score and status views shows, where the live score button leads, the coming-soon view for an
 * empty or missing match list, and an entry without a Vs.
 */
package com.pelnevik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelnevik.livescore.Fragment.LiveScore;
import com.pelnevik.livescore.customprogressdialog.ProgressBarCircularIndeterminate;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ScheduleActivityTest extends FeedScreenTest {
    /** Starts the feed stand-in on the given data and opens the screen, its feed still unread. */
    ScheduleActivity open(Path data) throws Exception {
        startFeed(data);
        // Only create() runs, and the controller is dropped, so no later lifecycle step runs in
        // these tests.
        ActivityController<ScheduleActivity> controller = Robolectric.buildActivity(ScheduleActivity.class).create();
        return controller.get();
    }

    View row(ScheduleActivity activity, int i) {
        // Passing no view to reuse makes the adapter inflate a fresh row, so any index can be read
        // without a layout pass.
        return activity.listView.getAdapter().getView(i, null, activity.listView);
    }

    static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void showsOneRowPerMatchOfTheFeed() throws Exception {
        ScheduleActivity activity = open(FEED);
        Dialog dialog = activity.dialog;
        assertTrue(dialog.isShowing());
        ViewGroup content = dialog.findViewById(android.R.id.content);
        // The spinner is reached as the first child of the first child of the dialog's content, so
        // this depends on the dialog's layout keeping that nesting.
        ProgressBarCircularIndeterminate spinner = (ProgressBarCircularIndeterminate) ((ViewGroup) content.getChildAt(0)).getChildAt(0);
        assertEquals(0xFF1E88E5, spinner.backgroundColor);
        // Delivers the fetch result, which must dismiss the dialog and fill the list.
        shadowOf(Looper.getMainLooper()).idle();

        assertFalse(dialog.isShowing());
        assertEquals(4, activity.listView.getAdapter().getCount());
        View first = row(activity, 0);
        // The leading space is part of the expected text.
        assertEquals(" 1st Match", text(first, R.id.tvname));
        assertEquals("Mumbai Indians \nVs\n Chennai Super Kings, 1st Match", text(first, R.id.tvteamdetail));
        assertEquals("19 Sep 2020, 7:30 PM, Abu Dhabi", text(first, R.id.tvmatchdetail));
        assertEquals("Chennai Super Kings won by 5 wickets", text(first, R.id.tvmatchstatus));
        // Row 0 shows a result and hides the live score button. Row 2 is the reverse, and the next
        // test uses it as the running match.
        assertEquals(View.GONE, first.findViewById(R.id.tvmatchlivescore).getVisibility());
        assertEquals(View.VISIBLE, row(activity, 2).findViewById(R.id.tvmatchlivescore).getVisibility());
        assertEquals(View.GONE, row(activity, 2).findViewById(R.id.tvmatchstatus).getVisibility());
        assertEquals("Test ad", text(activity.adView, R.id.native_ad_title));

        activity.findViewById(R.id.imgback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void liveScoreButtonOpensTheForecastOrSaysNotStarted() throws Exception {
        ScheduleActivity activity = open(FEED);
        shadowOf(Looper.getMainLooper()).idle();

        // In stubs/feed, row 2 is a started match and row 3 is a match that has not started.
        row(activity, 2).findViewById(R.id.tvmatchlivescore).performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(LiveScore.class.getName(), started.getComponent().getClassName());
        // The app asks for this host, and FeedServer serves it through the proxy settings whatever
        // the host is.
        assertEquals("http://appdata.example/res/livescore.html?match=3", started.getStringExtra("url"));

        row(activity, 3).findViewById(R.id.tvmatchlivescore).performClick();
        assertEquals("Match is not started yet", ShadowToast.getTextOfLatestToast());
        // The toast replaces the start, so no activity is recorded.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void anEmptyFeedShowsComingSoon() throws Exception {
        ScheduleActivity activity = open(emptyFeed("res/matchlist.txt"));
        shadowOf(Looper.getMainLooper()).idle();

        // An empty list hides the list view, shows the coming-soon view and still dismisses the
        // dialog.
        assertEquals(View.GONE, activity.listView.getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.commingsoon).getVisibility());
        assertFalse(activity.dialog.isShowing());
    }

    @Test
    public void aFailedFetchShowsComingSoon() throws Exception {
        ScheduleActivity activity = open(Files.createTempDirectory("feed"));
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(View.VISIBLE, activity.findViewById(R.id.commingsoon).getVisibility());
    }

    @Test
    public void aMatchWithoutVsStillShows() throws Exception {
        // One entry with only MatchesTeam and no Vs, so the screen has nothing to split on.
        ScheduleActivity activity = open(feedWith("res/matchlist.txt", "[{\"MatchesTeam\":\"To be decided\"}]"));
        shadowOf(Looper.getMainLooper()).idle();

        View first = row(activity, 0);
        assertEquals("To be decided", text(first, R.id.tvteamdetail));
        // With no match name, the row falls back to Match plus its position plus one: row 0 gives
        // Match1.
        assertEquals("Match1", text(first, R.id.tvname));
    }
}
