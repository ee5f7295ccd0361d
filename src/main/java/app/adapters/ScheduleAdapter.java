/*
 * Lists scheduled matches in cards and narrows them by a search text through Android's Filter. The
 * constructor keeps a copy of the full list in allMatches, while matches is the list on screen.
 * The filter always searches the copy, then clears matches and refills it with the hits, so an
 * empty query brings every match back. Because matches is the caller's own list, filtering changes
 * that list too.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevik.livescore.R;

import java.util.ArrayList;
import java.util.List;

import app.livescore.core.feed.MatchInfo;
import app.util.AdViewHelper;

public class ScheduleAdapter extends RecyclerView.Adapter<ScheduleAdapter.ScheduleViewHolder> implements Filterable {

    public Context context;
    public List<MatchInfo> matches,allMatches;

    public ScheduleAdapter(Context context, List<MatchInfo> matches)
    {
        this.context=context;
        this.matches=matches;
        // This copy is the only record of all matches once a filter has cleared matches. Later
        // changes to the caller's list do not reach it.
        allMatches=new ArrayList<>(matches);
    }

    @NonNull
    @Override
    public ScheduleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view= LayoutInflater.from(context).inflate(R.layout.schedule_example,parent,false);
        return new ScheduleViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull ScheduleViewHolder holder, int position) {
        holder.matchNo.setText(matches.get(position).matchNo);
        holder.team1Logo.setImageResource(matches.get(position).team1Logo);
        holder.team2Logo.setImageResource(matches.get(position).team2Logo);
        holder.venue.setText(AdViewHelper.newBuilder("Vanue:- ").append(matches.get(position).venue).toString());
        holder.date.setText(matches.get(position).date);
        // A new animation is loaded on every bind, so each card plays the fade and scale when it
        // is shown or reused.
        Animation animation= AnimationUtils.loadAnimation(context,R.anim.fade_scale_animatiom);
        holder.cardView.setAnimation(animation);
    }

    @Override
    public int getItemCount() {
        return matches.size();
    }

    @Override
    public Filter getFilter() {
        return filter;
    }

    public Filter filter =new Filter() {
        @Override
        public FilterResults performFiltering(CharSequence charSequence) {
            List<MatchInfo>filteredList=new ArrayList<>();
            if (charSequence==null|| charSequence.length()==0)
            {
                filteredList.addAll(allMatches);
            } else
            {
                // The query is lowercased and trimmed, so "  MATCH 1 " becomes "match 1". Because
                // contains checks substrings, that query hits the match numbers "Match 1" and
                // "Match 12".
                String filterPattern=charSequence.toString().toLowerCase().trim();
                for (MatchInfo matchInfo:allMatches)
                {
                    if(matchInfo.matchNo.toLowerCase().contains(filterPattern))
                    {
                        filteredList.add(matchInfo);
                    }
                    else if (matchInfo.date.toLowerCase().contains(filterPattern))
                    {
                        filteredList.add(matchInfo);
                    }

                }

            }
            FilterResults results=new FilterResults();
            results.values=filteredList;
            return results;
        }

        @Override
        public void publishResults(CharSequence charSequence, FilterResults filterResults) {
            // Runs on the main thread. The shown list is replaced in place and the whole view is
            // redrawn.
            matches.clear();
            matches.addAll((List)filterResults.values);
            notifyDataSetChanged();
        }
    };

    public static class ScheduleViewHolder extends RecyclerView.ViewHolder
    {
        public TextView matchNo,venue,date;
        public ImageView team1Logo,team2Logo;
        public CardView cardView;


        public ScheduleViewHolder(@NonNull View itemView) {
            super(itemView);

            matchNo=itemView.findViewById(R.id.matchNoID);
            team1Logo=itemView.findViewById(R.id.team1ID);
            team2Logo=itemView.findViewById(R.id.team2ID);
            venue=itemView.findViewById(R.id.vanueID);
            date=itemView.findViewById(R.id.dateID);
            cardView =itemView.findViewById(R.id.cardviewID);
        }
    }
}
