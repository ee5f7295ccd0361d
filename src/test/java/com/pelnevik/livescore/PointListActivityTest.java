/*
 * Checks the points table screen against the shared feed and against two failure cases. One case
 * is an empty table file; the other is a data folder with no file at all, which FeedServer answers
 * with 404. Both failure cases must show the same toast and close the screen. open starts the
 * server first, then creates the activity and idles so that the fetch result and the banner both
 * arrive.
 */
package com.pelnevik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PointListActivityTest extends FeedScreenTest {
    PointListActivity open(Path data) throws Exception {
        startFeed(data);
        // Only create() runs, which is enough for the fetch and the banner to be answered by the
        // idle that follows.
        PointListActivity activity = Robolectric.buildActivity(PointListActivity.class).create().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    @Test
    public void showsOneRowPerTeamOfTheFeed() throws Exception {
        PointListActivity activity = open(FEED);

        // There are eight teams in stubs/feed, so this count follows that data folder.
        assertEquals(8, activity.pointList.getAdapter().getCount());
        // getView is called with no view to reuse, so it inflates row 1 without laying out the
        // list.
        View row = activity.pointList.getAdapter().getView(1, null, activity.pointList);
        // The order is team name, won, lost, matches, points and net rate, matched by index to the
        // ids below. The 8 wins and 6 losses add up to the 14 matches.
        String[] expected = {"Delhi Capitals", "8", "6", "14", "16", "-0.109"};
        int[] ids = {R.id.tvteamname, R.id.tvwon, R.id.tvloss, R.id.tvmatch, R.id.tvpoints, R.id.tvrate};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], ((TextView) row.findViewById(ids[i])).getText().toString());
        }
        assertEquals("Test ad", ((TextView) activity.adView.findViewById(R.id.native_ad_title)).getText().toString());
        activity.findViewById(R.id.imgback).performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void anEmptyFeedSaysTryLaterAndCloses() throws Exception {
        PointListActivity activity = open(emptyFeed("res/iplmatchplayer/pointtable.txt"));

        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void aFailedFetchSaysTryLaterAndCloses() throws Exception {
        // A new, empty folder, so every fetch gets a 404.
        PointListActivity activity = open(Files.createTempDirectory("feed"));

        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
