/*
 * Checks two screens that read no feed: the venue list with its banner, and the list of past
 * season winners. laidOutRow measures and lays out a RecyclerView in a tall frame so that the
 * requested row exists as a child view. The expected texts are the rows these screens show without
 * any server.
 */
package com.pelnevik.livescore;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelnevik.livescore.Fragment.Venues;
import com.pelnevik.livescore.Fragment.WinnerList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class VenuesWinnersTest {

    static View laidOutRow(RecyclerView list, int i) {
        list.measure(0, 0);
        // The 4000 px height gives views to rows down to the taller winner card at index 2. A row
        // outside the frame would give null.
        list.layout(0, 0, 480, 4000);
        return list.getChildAt(i);
    }

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    @Test
    public void venuesShowsItsFiveVenuesAndBanner() {
        Venues venues = Robolectric.buildActivity(Venues.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(5, venues.recyclerView.getAdapter().getItemCount());
        View second = laidOutRow(venues.recyclerView, 1);
        assertEquals("Sheikh Zayed Cricket Stadium", text(second, R.id.stadiumName));
        assertEquals("Mumbai Indians", text(second, R.id.stadiumHometeam));
        assertEquals("UAE", text(second, R.id.stadiumLocation));
        assertEquals("2004", text(second, R.id.stadiumOpened));
        assertEquals("20,000", text(second, R.id.stadiumCapacity));
        // The banner is checked only after the idle above, when its load has answered.
        assertEquals("Test ad", text(venues.container, R.id.native_ad_title));
    }

    @Test
    public void winnerListShowsOneCardPerSeason() {
        // There is no idle here, and the banner is not checked on this screen.
        WinnerList winners = Robolectric.buildActivity(WinnerList.class).setup().get();

        // Four seasons, and card index 2 is the 2012 season.
        assertEquals(4, winners.recyclerView.getAdapter().getItemCount());
        View card = laidOutRow(winners.recyclerView, 2);
        String[] expected = {"2012", "Kolkata Knight Riders", "Chennai Super Kings", "Chris Gayle", "Morne Morkel",
                "Manvinder Bisla", "Sunil Narine"};
        // Ids pair with the expected texts by index: year, winner, runner-up, orange cap, purple
        // cap, then the two match awards.
        int[] ids = {R.id.yearID, R.id.winnerID, R.id.runnerUpID, R.id.orangecapID, R.id.purplecapID,
                R.id.manofthematchID, R.id.playerofthematchID};
        for (int i = 0; i < ids.length; i++) {
            assertEquals(expected[i], text(card, ids[i]));
        }
    }
}
