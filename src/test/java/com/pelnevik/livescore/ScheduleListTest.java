/*
 * Checks the offline fixture list and its search box. Five fixtures show with no feed running, and
 * each typed text narrows the adapter. The cases show that letter case and outer spaces are
 * ignored, and that an empty text brings all five back. After a narrowing search, matches holds
 * only the hits.
 */
package com.pelnevik.livescore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ScheduleListTest {

    /** Types into the search box and waits for the filter, which runs on its own thread. */
    static void search(ScheduleList screen, String text, int expectedCount) throws InterruptedException {
        ((EditText) screen.findViewById(R.id.searchBox)).setText(text);
        // Polls up to 200 times at 10 ms, about two seconds in all, idling the main looper each
        // time so the filter's posted result reaches the adapter. The assert after the loop fails
        // if the count never arrives.
        for (int i = 0; i < 200 && screen.adapter.getItemCount() != expectedCount; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(expectedCount, screen.adapter.getItemCount());
    }

    @Test
    public void theSearchKeepsMatchingFixturesOnly() throws Exception {
        ScheduleList screen = Robolectric.buildActivity(ScheduleList.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(5, screen.adapter.getItemCount());
        assertEquals("Test ad", ((TextView) screen.adView.findViewById(R.id.native_ad_title)).getText().toString());

        search(screen, "October", 0);
        search(screen, "sep 2020", 5);
        search(screen, "22 sep", 1);
        // matches is the filtered list, so index 0 is the single hit.
        assertEquals("Match 4", screen.matches.get(0).matchNo);
        search(screen, "", 5);
        search(screen, " MATCH 2 ", 1);
        assertEquals("Match 2", screen.matches.get(0).matchNo);
    }
}
