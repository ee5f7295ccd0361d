/*
 * onCreate reads the team code and fills the player list through a chain of string comparisons.
 * Only then does it attach SquadAdapter, so the adapter is created with the full list. addPlayer
 * is the single place that turns plain strings into SquadPlayer entries. It fills in the shared
 * image, the currency prefix and the status icon. A code outside the eight handled ones, or a
 * missing extra, gives an empty list and a title such as "null Squad".
 */
package com.pelnevik.livescore.Fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.SquadAdapter;
import app.livescore.core.feed.SquadPlayer;

import com.pelnevik.livescore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists the squad of the team code that Team passes as the "Team" extra, from fixed data. A tap on
 * a player opens the details dialog.
 */
public class SquadList extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Assigned in onCreate before any addPlayer call, since addPlayer appends to it.
     */
    public List<SquadPlayer> players;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_squad_list);

        // Team code as sent by Team. The comparisons below are exact and case-sensitive, so "csk"
        // matches nothing.
        String team = getIntent().getStringExtra("Team");
        setTitle(team + " Squad");
        players = new ArrayList<>();
        // Writing "CSK".equals(team) rather than team.equals(...) keeps a null extra from
        // throwing.
        if ("CSK".equals(team)) {
            // Argument order is name, price without currency, role, batting style, bowling style,
            // nationality. Nationality alone decides the status icon.
            addPlayer("MS Dhoni", "15 Cr", "Wicketkeeper-batsman", "Right-handed", "Right-arm medium", "India");
            addPlayer("Ravindra Jadeja", "7 Cr", "All-rounder", "Left-handed", "Slow left-arm orthodox", "India");
            addPlayer("Faf du Plessis", "1.6 Cr", "Batsman", "Right-handed", "Right-arm leg break", "South Africa");
        } else if ("MI".equals(team)) {
            addPlayer("Rohit Sharma", "15 Cr", "Batsman", "Right-handed", "Right-arm off break", "India");
            addPlayer("Jasprit Bumrah", "7 Cr", "Bowler", "Right-handed", "Right-arm fast", "India");
            addPlayer("Kieron Pollard", "5.4 Cr", "All-rounder", "Right-handed", "Right-arm medium", "West Indies");
        } else if ("KKR".equals(team)) {
            addPlayer("Dinesh Karthik", "7.4 Cr", "Wicketkeeper-batsman", "Right-handed", "Right-arm off break", "India");
            addPlayer("Sunil Narine", "12.5 Cr", "All-rounder", "Left-handed", "Right-arm off break", "West Indies");
            addPlayer("Andre Russell", "8.5 Cr", "All-rounder", "Right-handed", "Right-arm fast", "West Indies");
        } else if ("SRH".equals(team)) {
            addPlayer("David Warner", "12.5 Cr", "Batsman", "Left-handed", "Right-arm leg break", "Australia");
            addPlayer("Rashid Khan", "9 Cr", "Bowler", "Right-handed", "Right-arm leg break", "Afghanistan");
            addPlayer("Bhuvneshwar Kumar", "8.5 Cr", "Bowler", "Right-handed", "Right-arm medium", "India");
        } else if ("RCB".equals(team)) {
            addPlayer("Virat Kohli", "17 Cr", "Batsman", "Right-handed", "Right-arm medium", "India");
            addPlayer("AB de Villiers", "11 Cr", "Wicketkeeper-batsman", "Right-handed", "Right-arm medium", "South Africa");
            addPlayer("Yuzvendra Chahal", "6 Cr", "Bowler", "Right-handed", "Right-arm leg break", "India");
        } else if ("DC".equals(team)) {
            addPlayer("Shreyas Iyer", "7 Cr", "Batsman", "Right-handed", "Right-arm leg break", "India");
            // "None" is an ordinary string here and is shown as it is.
            addPlayer("Rishabh Pant", "15 Cr", "Wicketkeeper-batsman", "Left-handed", "None", "India");
            addPlayer("Kagiso Rabada", "4.2 Cr", "Bowler", "Left-handed", "Right-arm fast", "South Africa");
        } else if ("KXIP".equals(team)) {
            addPlayer("KL Rahul", "11 Cr", "Wicketkeeper-batsman", "Right-handed", "None", "India");
            addPlayer("Mohammed Shami", "4.8 Cr", "Bowler", "Right-handed", "Right-arm fast", "India");
            addPlayer("Glenn Maxwell", "10.75 Cr", "All-rounder", "Right-handed", "Right-arm off break", "Australia");
        } else if ("RR".equals(team)) {
            addPlayer("Steve Smith", "12.5 Cr", "Batsman", "Right-handed", "Right-arm leg break", "Australia");
            addPlayer("Jofra Archer", "7.2 Cr", "Bowler", "Right-handed", "Right-arm fast", "England");
            addPlayer("Sanju Samson", "8 Cr", "Wicketkeeper-batsman", "Right-handed", "None", "India");
        }

        // The list is complete before the adapter is created, so no change notification is needed.
        recyclerView = findViewById(R.id.squadRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new SquadAdapter(this, players));
    }

    // Overseas players get their own status icon.
    public void addPlayer(String name, String price, String role, String battingStyle, String bowlingStyle, String nationality) {
        // Exact match on "India". Any other value, including a different case, selects the
        // overseas icon; for example "Australia" gives status_overseas.
        int statusIcon = nationality.equals("India") ? R.drawable.status_indian : R.drawable.status_overseas;
        // The price gains the rupee sign and a space, so "15 Cr" becomes "₹ 15 Cr". Every player
        // gets the same player drawable.
        players.add(new SquadPlayer(R.drawable.player, name, "\u20b9 " + price, statusIcon, role, battingStyle, bowlingStyle, nationality));
    }
}
