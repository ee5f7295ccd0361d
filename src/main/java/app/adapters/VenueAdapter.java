/*
 * Shows stadium cards in a RecyclerView. Each card is filled from one VenueInfo with its image,
 * name, home team, location, opening year and capacity. The adapter holds the caller's list
 * itself, so the row count and contents follow that list.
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

import app.livescore.core.feed.VenueInfo;

public class VenueAdapter extends RecyclerView.Adapter<VenueAdapter.VenueViewHolder> {
    public Context context;
    public List<VenueInfo> venues;

    public VenueAdapter(Context context,List<VenueInfo> venues)
    {
        this.context=context;
        this.venues=venues;
    }
    @NonNull
    @Override
    public VenueViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the card itself; the parent is passed so
        // the layout's size attributes apply.
        View view= LayoutInflater.from(context).inflate(R.layout.venues_example,parent,false);
        return new VenueViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull VenueViewHolder holder, int position) {
        // image must be a drawable resource id, since setImageResource takes one.
        holder.stadiumImage.setImageResource(venues.get(position).image);
        holder.stadiumName.setText(venues.get(position).name);
        holder.homeTeam.setText(venues.get(position).homeTeam);
        holder.location.setText(venues.get(position).location);
        holder.openedYear.setText(venues.get(position).opened);
        holder.capacity.setText(venues.get(position).capacity);

        // A new animation is loaded for each bind, so the card fades in again whenever its holder
        // is reused for another venue.
        Animation animation= AnimationUtils.loadAnimation(context, R.anim.fade_transaction_animation);
        holder.cardView.setAnimation(animation);
    }

    @Override
    public int getItemCount() {
        // An empty list yields no cards.
        return venues.size();
    }

    /**
     * Caches the card's views, looked up once for each inflated layout, so binding only sets
     * values.
     */
    public static class VenueViewHolder extends RecyclerView.ViewHolder {
        public ImageView stadiumImage;
        public TextView stadiumName,homeTeam,location,openedYear,capacity;
        public CardView cardView;
        public VenueViewHolder(@NonNull View itemView) {
            super(itemView);
            stadiumImage=itemView.findViewById(R.id.stadiumImg);
            stadiumName=itemView.findViewById(R.id.stadiumName);
            homeTeam=itemView.findViewById(R.id.stadiumHometeam);
            location=itemView.findViewById(R.id.stadiumLocation);
            openedYear=itemView.findViewById(R.id.stadiumOpened);
            capacity=itemView.findViewById(R.id.stadiumCapacity);
            cardView=itemView.findViewById(R.id.venuesCardCView);

        }
    }
}
