/*
 * Walks from the team menu to a squad and then to a player. openSquad taps a team button, builds
 * the started intent into a SquadList activity, and lays out its list by hand so that row views
 * exist. The tests read player rows, open a second squad from the same Team activity, and leave
 * with the up button. They also open a player's detail dialog from a row tap and close it.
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
import android.widget.TextView;

import com.pelnevik.livescore.Fragment.SquadList;
import com.pelnevik.livescore.Fragment.Team;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TeamSquadTest {

    static String text(View view, int id) {
        return ((TextView) view.findViewById(id)).getText().toString();
    }

    SquadList openSquad(Team team, int button) {
        team.findViewById(button).performClick();
        // The intent that Team started is only recorded, not launched.
        Intent intent = shadowOf(team).getNextStartedActivity();
        assertEquals(SquadList.class.getName(), intent.getComponent().getClassName());
        SquadList squad = Robolectric.buildActivity(SquadList.class, intent).setup().get();
        // Without a measure and layout pass, the RecyclerView has no children for getChildAt.
        squad.recyclerView.measure(0, 0);
        squad.recyclerView.layout(0, 0, 480, 1600);
        return squad;
    }

    @Test
    public void aTeamButtonOpensThatTeamsSquad() {
        Team team = Robolectric.buildActivity(Team.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Test ad", text(team.adContainer, R.id.native_ad_title));

        SquadList squad = openSquad(team, R.id.btn_mumbhai);
        // The team code travels in the Team extra.
        assertEquals("MI", squad.getIntent().getStringExtra("Team"));
        View first = squad.recyclerView.getChildAt(0);
        assertEquals("Rohit Sharma", text(first, R.id.player_name));
        assertEquals("\u20b9 15 Cr", text(first, R.id.player_price));
        assertEquals("Kieron Pollard", text(squad.recyclerView.getChildAt(2), R.id.player_name));

        // The same Team activity is reused. Each tap records a new intent, which the next
        // getNextStartedActivity returns.
        assertEquals("Virat Kohli", text(openSquad(team, R.id.btn_royal).recyclerView.getChildAt(0), R.id.player_name));

        // Simulates the action bar's up button, whose id is android.R.id.home.
        team.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(team.isFinishing());
        // Finishing also sets the slide-out exit animation.
        assertEquals(R.anim.slide_out_right, shadowOf(team).getPendingTransitionExitAnimationResourceId());
    }

    @Test
    public void aPlayerTapOpensTheirDetailsAndTheButtonClosesThem() {
        Team team = Robolectric.buildActivity(Team.class).setup().get();
        SquadList squad = openSquad(team, R.id.btn_chennai);
        // Tapping the row view runs the list's item click, which shows the detail dialog.
        squad.recyclerView.getChildAt(1).performClick();

        // The dialog is taken from Robolectric's record of the last shown dialog, not from the
        // activity.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        View content = dialog.findViewById(R.id.layoutBG);
        assertEquals("Ravindra Jadeja", text(content, R.id.Dplayer_name));
        assertEquals("All-rounder", text(content, R.id.DP_Role));
        assertEquals("Left-handed", text(content, R.id.DP_battingStyle));
        assertEquals("Slow left-arm orthodox", text(content, R.id.DP_bowlingStyle));
        assertEquals("India", text(content, R.id.DP_nationality));

        // The dialog's own button must dismiss it.
        dialog.findViewById(R.id.btnDialog).performClick();
        assertFalse(dialog.isShowing());
    }
}
