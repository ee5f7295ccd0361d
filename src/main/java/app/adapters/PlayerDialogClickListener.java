/*
 * Opens a details dialog for one squad player when a squad row is tapped. SquadAdapter creates one
 * listener per view holder in onCreateViewHolder. On each click the listener builds a new Dialog
 * into the adapter's shared dialog field, fills its views from the adapter's player list at the
 * holder's current position, and shows it. The dialog's close button dismisses whichever dialog
 * the adapter field holds at that moment.
 */
package app.adapters;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pelnevik.livescore.R;

import java.util.Objects;

public class PlayerDialogClickListener implements View.OnClickListener {

    /**
     * The adapter and holder are kept rather than a player, so the list and the row position are
     * read when the row is clicked, not when the listener is made.
     */
    public final SquadAdapter adapter;
    public final SquadAdapter.SquadViewHolder holder;

    public PlayerDialogClickListener(SquadAdapter adapter, SquadAdapter.SquadViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onClick(View v) {
        adapter.dialog = new Dialog(adapter.context);
        adapter.dialog.setContentView(R.layout.player_details_dialog);
        // The window background is made transparent so only the layout's own drawing shows,
        // without the default dialog frame.
        Objects.requireNonNull(adapter.dialog.getWindow()).setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        TextView name, bat, bowl, role, country;
        ImageView profileImg=adapter.dialog.findViewById(R.id.Dplayer_pic);
        name = adapter.dialog.findViewById(R.id.Dplayer_name);
        role = adapter.dialog.findViewById(R.id.DP_Role);
        bat = adapter.dialog.findViewById(R.id.DP_battingStyle);
        bowl = adapter.dialog.findViewById(R.id.DP_bowlingStyle);
        country = adapter.dialog.findViewById(R.id.DP_nationality);
        LinearLayout layoutBG =adapter.dialog.findViewById(R.id.layoutBG);

        // The position is read at click time because the holder is reused for other players as the
        // list scrolls and rebinds.
        profileImg.setImageResource(adapter.players.get(holder.getAdapterPosition()).profileImage);
        name.setText(adapter.players.get(holder.getAdapterPosition()).name);
        role.setText(adapter.players.get(holder.getAdapterPosition()).role);
        bat.setText(adapter.players.get(holder.getAdapterPosition()).battingStyle);
        bowl.setText(adapter.players.get(holder.getAdapterPosition()).bowlingStyle);
        country.setText(adapter.players.get(holder.getAdapterPosition()).nationality);

        Window window = adapter.dialog.getWindow();
        WindowManager.LayoutParams wlp = window.getAttributes();

        // The animation style is written into the window's layout params before show() is called.
        wlp.windowAnimations = R.style.DialogAnimation;

        Button close = adapter.dialog.findViewById(R.id.btnDialog);
        adapter.dialog.show();

        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adapter.dialog.dismiss();
            }
        });
    }
}
