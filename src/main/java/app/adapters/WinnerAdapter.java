/*
 * Shows one card per season, each filled from a SeasonWinner: the winning team's picture, the
 * year, the winner and runner-up, the cap holders and the match awards. Rows are bound straight
 * from the caller's list, which the adapter keeps without copying. Every bind replays a fade-scale
 * animation on the card.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevik.livescore.R;

import java.util.List;

import app.livescore.core.feed.SeasonWinner;

public class WinnerAdapter extends RecyclerView.Adapter<WinnerAdapter.WinnerViewHolder> {

    public Context context;
    public List<SeasonWinner> winners;

    public WinnerAdapter(Context context,List<SeasonWinner> winners)
    {
        this.context=context;
        this.winners=winners;
    }
    @NonNull
    @Override
    public WinnerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself; the parent is still
        // passed so the layout's size attributes apply.
        View view= LayoutInflater.from(context).inflate(R.layout.winnerlist_example,parent,false);
        return new WinnerViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull WinnerViewHolder holder, int position) {
        // teamPic is used as a drawable resource id. The other seven fields fill the text views in
        // the order the holder declares them.
        holder.winnerPic.setImageResource(winners.get(position).teamPic);
        holder.yearText.setText(winners.get(position).year);
        holder.winnerName.setText(winners.get(position).winner);
        holder.runnerUpName.setText(winners.get(position).runnerUp);
        holder.orangeCapName.setText(winners.get(position).orangeCap);
        holder.purpleCapName.setText(winners.get(position).purpleCap);
        holder.manOfMatchName.setText(winners.get(position).manOfTheMatch);
        holder.playerOfMatchName.setText(winners.get(position).playerOfTheMatch);

        // The animation is loaded again on each bind, so a reused card animates anew rather than
        // sharing one finished animation.
        Animation animation=AnimationUtils.loadAnimation(context,R.anim.fade_scale_animatiom);
        holder.cardView.setAnimation(animation);
    }

    @Override
    public int getItemCount() {
        // The card count follows the list size, so an empty list shows nothing.
        return winners.size();
    }

    /**
     * Looks up the picture, the seven text views and the card once for each inflated layout, so
     * binding only sets values.
     */
    public static class WinnerViewHolder extends RecyclerView.ViewHolder{
        public ImageView winnerPic;
        public TextView yearText,winnerName,runnerUpName,orangeCapName,purpleCapName,manOfMatchName,playerOfMatchName;
        public CardView cardView;


        public WinnerViewHolder(@NonNull View itemView) {
            super(itemView);
            winnerPic=itemView.findViewById(R.id.WinnerTeamPic);
            yearText=itemView.findViewById(R.id.yearID);
           winnerName=itemView.findViewById(R.id.winnerID);
           runnerUpName=itemView.findViewById(R.id.runnerUpID);
           orangeCapName=itemView.findViewById(R.id.orangecapID);
           purpleCapName=itemView.findViewById(R.id.purplecapID);
           manOfMatchName=itemView.findViewById(R.id.manofthematchID);
           playerOfMatchName=itemView.findViewById(R.id.playerofthematchID);
            cardView=itemView.findViewById(R.id.winnerlist_cardView);

        }
    }
}
