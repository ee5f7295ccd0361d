/*
 * Lists a match schedule. onCreate binds the list view and back button, requests a native banner
 * ad handled by ScheduleAdListener, then starts a MatchListTask with this activity. MatchAdapter
 * fills each row from a MatchItem: logos come from getTeamLogo through the "Vs" split of the teams
 * text, the title from the text after the first comma, and the row shows either the winner or a
 * live-score button depending on whether a winner is set. Tapping that button opens LiveScore with
 * the item's forecast as the "url" extra, or shows a toast when there is none.
 */
package com.pelnevik.livescore;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import app.livescore.feed.MatchItem;
import app.livescore.feed.MatchListTask;
import app.livescore.feed.ScheduleAdListener;

import com.pelnevik.livescore.Fragment.LiveScore;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdListener;
import com.facebook.ads.NativeBannerAd;

import java.util.ArrayList;

public class ScheduleActivity extends Activity {

    public ListView listView;

    public Dialog dialog;

    public NativeBannerAd bannerAd;
    public NativeAdLayout nativeAdLayout;
    public LinearLayout adView;
    public ArrayList<MatchItem> matches = new ArrayList<>();
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);

        setContentView(R.layout.scheduleactivity);

        listView = findViewById(R.id.listvideo);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long j) {

            }
        });
        findViewById(R.id.imgback).setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                ScheduleActivity.this.onBackPressed();
            }
        });

        // The ad request goes out before the match list task is started; both are given this
        // activity.
        bannerAd = new NativeBannerAd(this, getString(R.string.fb_banner));
        NativeAdListener adListener = new ScheduleAdListener(ScheduleActivity.this);
        bannerAd.setAdListener(adListener);
        bannerAd.loadAd();
        new MatchListTask(this).execute();
    }

    /**
     * Caches the seven views of one schedule row so recycled rows reuse them instead of searching
     * again.
     */
    public static class MatchRowHolder {
        public ImageView team1Logo;
        public ImageView team2Logo;
        public TextView matchDetail;
        public TextView liveScore;
        public TextView status;
        public TextView name;
        public TextView teamDetail;
    }

    /**
     * Like the list it is built from, the row count is taken straight from the adapter's own
     * matches reference.
     */
    public class MatchAdapter extends ArrayAdapter {

        public Context context;
        public int layoutResId;
        public ArrayList<MatchItem> matches;

        public MatchAdapter(Context context, int layoutResourceId, ArrayList<MatchItem> data) {
            super(context, layoutResourceId, data);
            layoutResId = layoutResourceId;
            this.context = context;
            matches = data;
        }

        @Override
        public int getCount() {
            return matches.size();
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            final MatchRowHolder holder;
            final MatchItem item = matches.get(i);
            if (view == null) {
                // The context is cast to Activity to get its inflater, so the adapter must be
                // built with an Activity.
                view = ((Activity) context).getLayoutInflater().inflate(layoutResId, viewGroup, false);
                holder = new MatchRowHolder();
                holder.matchDetail =  view.findViewById(R.id.tvmatchdetail);
                holder.name =  view.findViewById(R.id.tvname);
                holder.team1Logo =  view.findViewById(R.id.imgteam1);
                holder.team2Logo =  view.findViewById(R.id.imgteam2);
                holder.teamDetail =  view.findViewById(R.id.tvteamdetail);
                holder.status =  view.findViewById(R.id.tvmatchstatus);
                holder.liveScore =  view.findViewById(R.id.tvmatchlivescore);
                view.setTag(holder);
            } else {
                holder = (MatchRowHolder) view.getTag();
            }
            // The teams text is split on "Vs", which is case-sensitive. For example, "Mumbai
            // Indians Vs Delhi Capitals" gives "Mumbai Indians " and " Delhi Capitals", and each
            // part picks its logo by substring. Without "Vs" the second logo is the placeholder.
            holder.team1Logo.setImageDrawable(getTeamLogo(item.teams.split("Vs", -1)[0]));
            // The contains check is needed because without "Vs" the split returns one element and
            // index 1 would throw; the empty string then falls through to the placeholder in
            // getTeamLogo.
            holder.team2Logo.setImageDrawable(getTeamLogo(item.teams.contains("Vs") ? item.teams.split("Vs", -1)[1] : ""));

            if (item.teams.contains(",")) {
                // With limit -1 the text between the first and second comma is taken, so "A Vs B,
                // 5th Match, Final" gives " 5th Match" with its leading space.
                holder.name.setText(item.teams.split(",", -1)[1]);
            } else {
                // Fallback title uses the row position plus one with no space, so row 0 reads
                // "Match1".
                holder.name.setText(new StringBuilder("Match").append(i+1).toString());
            }
            // String concatenation prints any null field as the text "null".
            holder.matchDetail.setText(item.date + ", " + item.time + ", " + item.venue);
            // A winner counts as absent when it is null, empty or the literal text "null"; hidden
            // status text is cleared so a recycled row does not keep an earlier winner.
            if (item.winner == null || item.winner.isEmpty() || item.winner.equals("null")) {
                holder.liveScore.setVisibility(View.VISIBLE);
                holder.status.setText("");
                holder.status.setVisibility(View.GONE);
            } else {
                holder.status.setText(item.winner);
                holder.liveScore.setVisibility(View.GONE);
                holder.status.setVisibility(View.VISIBLE);
            }
            // The listener is set again on every bind because rows are recycled, and the final
            // item captured here ties the click to this row's match.
            holder.liveScore.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Forecast uses the same three absent cases as the winner before it is passed
                    // on as a URL.
                    if (item.forecast == null || item.forecast.isEmpty() || item.forecast.equals("null")) {
                        Toast.makeText(ScheduleActivity.this, "Match is not started yet", Toast.LENGTH_LONG).show();
                    } else {
                        Intent intent = new Intent(ScheduleActivity.this, LiveScore.class);
                        intent.putExtra("url", item.forecast);
                        ScheduleActivity.this.startActivity(intent);
                    }
                }
            });
            if (item.teams.contains("Vs")) {
                // Only the first two parts are shown, so "A Vs B Vs C" becomes "A \nVs\n B " and C
                // is dropped.
                holder.teamDetail.setText(new StringBuilder(item.teams.split("Vs")[0]).append("\nVs\n").append(item.teams.split("Vs", -1)[1]).toString());
            } else {
                holder.teamDetail.setText(item.teams);
            }
            return view;
        }
    }

    // Picks the logo drawable by matching the team name; unknown teams get a placeholder.
    public Drawable getTeamLogo(String team) {
        // Checks run in a fixed order and the first hit wins; lowercasing both sides makes the
        // match case-insensitive, so "MUMBAI INDIANS" also gets the mi logo.
        if (team.toLowerCase().contains("Mumbai".toLowerCase())) {
            return getResources().getDrawable(R.drawable.mi);
        }
        if (team.toLowerCase().contains("Chennai Super Kings".toLowerCase())) {
            return getResources().getDrawable(R.drawable.csk);
        }
        if (team.toLowerCase().contains("Rajasthan Royals".toLowerCase())) {
            return getResources().getDrawable(R.drawable.rr);
        }
        if (team.toLowerCase().contains("Kolkata Knight Riders".toLowerCase())) {
            return getResources().getDrawable(R.drawable.kr);
        }
        if (team.toLowerCase().contains("Sunrisers Hyderabad".toLowerCase())) {
            return getResources().getDrawable(R.drawable.sh);
        }
        if (team.toLowerCase().contains("Royal Challengers Bangalore".toLowerCase())) {
            return getResources().getDrawable(R.drawable.rcb);
        }
        if (team.toLowerCase().contains("Kings XI Punjab".toLowerCase())) {
            return getResources().getDrawable(R.drawable.kp);
        }
        // Delhi is checked last, so "Delhi Capitals" maps to dd, and any name matching none of the
        // eight, including the empty string, gets the question placeholder.
        return team.toLowerCase().contains("Delhi".toLowerCase())
                ? getResources().getDrawable(R.drawable.dd)
                : getResources().getDrawable(R.drawable.question);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the banner ad created in onCreate once the activity goes away.
        bannerAd.destroy();
    }


}
