/*
 * onCreate fills the season list in code, one add per season in year order from 2010 to 2013. It
 * then hands the complete list to WinnerAdapter. There is no fetch or ad on this screen, so what
 * it shows depends only on this code.
 */
package com.pelnevik.livescore.Fragment;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.adapters.WinnerAdapter;
import app.livescore.core.feed.SeasonWinner;

import com.pelnevik.livescore.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Lists past seasons, one card each, from fixed data.
 */
public class WinnerList extends AppCompatActivity {
    public RecyclerView recyclerView;
    /**
     * Filled once in onCreate; nothing changes it afterwards.
     */
    public List<SeasonWinner> winners;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_winner_list);
        setTitle("Winners");

        winners = new ArrayList<>();
        // Argument order is logo drawable, year, winner, runner-up, orange cap, purple cap, then
        // the two award names. The drawable follows the winner column, so seasons with the same
        // winner share one logo.
        winners.add(new SeasonWinner(R.drawable.csk, "2010", "Chennai Super Kings", "Mumbai Indians",
                "Sachin Tendulkar", "Pragyan Ojha", "Suresh Raina", "Sachin Tendulkar"));
        winners.add(new SeasonWinner(R.drawable.csk, "2011", "Chennai Super Kings", "Royal Challengers Bangalore",
                "Chris Gayle", "Lasith Malinga", "Murali Vijay", "Chris Gayle"));
        winners.add(new SeasonWinner(R.drawable.kr, "2012", "Kolkata Knight Riders", "Chennai Super Kings",
                "Chris Gayle", "Morne Morkel", "Manvinder Bisla", "Sunil Narine"));
        winners.add(new SeasonWinner(R.drawable.mi, "2013", "Mumbai Indians", "Chennai Super Kings",
                "Michael Hussey", "Dwayne Bravo", "Kieron Pollard", "Shane Watson"));

        recyclerView = findViewById(R.id.winnerRecyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(new WinnerAdapter(this, winners));
    }
}
