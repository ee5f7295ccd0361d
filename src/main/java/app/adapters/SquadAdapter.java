/*
 * Shows a team's players as rows with photo, name, price and status icon, and opens a details
 * dialog when a row is tapped. Each view holder gets one PlayerDialogClickListener when it is
 * created. That listener reads players and context from this adapter and stores the dialog it
 * builds in the dialog field.
 */
package app.adapters;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevik.livescore.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import app.livescore.core.feed.SquadPlayer;

public class SquadAdapter extends RecyclerView.Adapter<SquadAdapter.SquadViewHolder> {
    public Context context;
    public List<SquadPlayer> players;
    /**
     * Every row's listener shares this field. Each tap replaces it with a new dialog, and a close
     * button dismisses the dialog stored here at that time.
     */
    public Dialog dialog;

    public SquadAdapter(Context context, List<SquadPlayer> players) {
        this.context = context;
        this.players = players;
    }

    @NonNull
    @Override
    public SquadViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(R.layout.squadlist_example, parent, false);
        SquadViewHolder holder = new SquadViewHolder(view);

        // The listener is attached once for each created view rather than on every bind. It finds
        // the player from the holder's position when clicked.
        view.setOnClickListener(new PlayerDialogClickListener(this,holder));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull SquadViewHolder holder, int position) {
        // Binding sets only the row's own fields; the dialog's fields are filled when the row is
        // clicked.
        holder.profileImage.setImageResource(players.get(position).profileImage);
        holder.playerName.setText(players.get(position).name);
        holder.playerPrice.setText(players.get(position).price);
        holder.playerStatus.setImageResource(players.get(position).statusIcon);
    }

    @Override
    public int getItemCount() {
        return players.size();
    }

    public static class SquadViewHolder extends RecyclerView.ViewHolder {
        public CircleImageView profileImage;
        public ImageView playerStatus;
        public TextView playerName, playerPrice;

        public SquadViewHolder(@NonNull View itemView) {
            super(itemView);
            profileImage = itemView.findViewById(R.id.player_profile);
            playerName = itemView.findViewById(R.id.player_name);
            playerPrice = itemView.findViewById(R.id.player_price);
            playerStatus = itemView.findViewById(R.id.player_status);

            LinearLayout dialogLayout = itemView.findViewById(R.id.player_details_dialog);

            TextView name, bat, bowl, role, country;

            name = itemView.findViewById(R.id.Dplayer_name);
            role = itemView.findViewById(R.id.DP_Role);
            bat = itemView.findViewById(R.id.DP_battingStyle);
            bowl = itemView.findViewById(R.id.DP_bowlingStyle);
            country = itemView.findViewById(R.id.DP_nationality);

        }
    }
}
