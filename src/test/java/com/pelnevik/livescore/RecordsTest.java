/*
 * Walks from the records menu to one category list. openMostRuns starts the server, opens Records,
 * taps Most Runs, and builds the started intent into a Records_Previews activity, idling after
 * each screen so the banners and feed rows arrive. The list is then laid out by hand so that its
 * row views exist. The same empty-file and missing-file cases as the other feed screens are
 * checked.
 */
package com.pelnevik.livescore;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.pelnevik.livescore.Fragment.Records;
import com.pelnevik.livescore.Fragment.Records_Previews;

import java.nio.file.Files;
import java.nio.file.Path;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends FeedScreenTest {
    Records_Previews openMostRuns(Path data) throws Exception {
        startFeed(data);
        Records records = Robolectric.buildActivity(Records.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Checked inside the helper, so every test also proves that the menu's banner loaded.
        assertEquals("Test ad", ((TextView) records.bannerLayout.findViewById(R.id.native_ad_title)).getText().toString());
        records.findViewById(R.id.btn_most_runs).performClick();
        // Robolectric records a started activity but does not launch it, so the next screen is
        // built from this intent by hand.
        Intent intent = shadowOf(records).getNextStartedActivity();
        Records_Previews previews = Robolectric.buildActivity(Records_Previews.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return previews;
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void aCategoryOpensItsNumberedRowsFromTheFeed() throws Exception {
        Records_Previews previews = openMostRuns(FEED);

        assertEquals("Most Runs", previews.getTitle().toString());
        assertEquals(5, previews.recyclerView.getAdapter().getItemCount());
        // A RecyclerView creates row views only when it is laid out. Measuring and then laying out
        // in a 480 by 1600 frame makes the first rows its children.
        previews.recyclerView.measure(0, 0);
        previews.recyclerView.layout(0, 0, 480, 1600);
        View first = previews.recyclerView.getChildAt(0);
        View second = previews.recyclerView.getChildAt(1);
        assertEquals("1.", text(first, R.id.top_recorderPos));
        assertEquals("KL Rahul", text(first, R.id.top_recorderName));
        assertEquals("670", text(first, R.id.record_score));
        assertEquals("2.", text(second, R.id.top_recorderPos));
        // Row backgrounds alternate: the second row (index 1) has the divider colour and the first
        // row has none.
        assertEquals(previews.getResources().getColor(R.color.divider), ((ColorDrawable) second.getBackground()).getColor());
        assertEquals(null, first.getBackground());
        assertEquals("Test ad", text(previews.bannerLayout, R.id.native_ad_title));
    }

    @Test
    public void anEmptyCategorySaysTryLaterAndCloses() throws Exception {
        // Only the category's own file is present, and it is empty.
        Records_Previews previews = openMostRuns(emptyFeed("res/iplmatchplayer/mostruns.txt"));

        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
        assertTrue(previews.isFinishing());
    }

    @Test
    public void aFailedFetchSaysTryLaterAndCloses() throws Exception {
        Records_Previews previews = openMostRuns(Files.createTempDirectory("feed"));

        assertEquals("Try after some time", ShadowToast.getTextOfLatestToast());
        assertTrue(previews.isFinishing());
    }
}
