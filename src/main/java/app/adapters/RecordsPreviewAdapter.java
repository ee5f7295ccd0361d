/*
 * Shows a numbered list of record holders in a RecyclerView, one row for each ListRow with its
 * name and score. The adapter keeps the caller's list without copying it, so the caller's later
 * changes appear once the caller notifies the adapter.
 */
package app.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pelnevik.livescore.R;

import java.util.List;

import app.livescore.core.feed.ListRow;

public class RecordsPreviewAdapter extends RecyclerView.Adapter<RecordsPreviewAdapter.RecordViewHolder> {

    public Context context;
    public List<ListRow> records;

    public RecordsPreviewAdapter(Context context,List<ListRow> records)
    {
        this.context=context;
        this.records=records;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; the parent is still
        // passed so the layout's size attributes apply.
        View view= LayoutInflater.from(context).inflate(R.layout.records_preview_item,parent,false);
        return new RecordViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // Shades every second row as shown to the user: 1-based numbers 2, 4, 6 get the divider
        // color, and the others lose a shade left on a reused row.
        if ((position+1)%2==0)
        {
            holder.itemView.setBackgroundColor(context.getResources().getColor(R.color.divider));
        }
        else
        {
            holder.itemView.setBackground(null);
        }
        // The number shown is the position plus one, so the first row reads "1." and the fifth
        // reads "5.".
        holder.position.setText((position+1) +".");
        holder.name.setText(records.get(position).name);
        holder.score.setText(records.get(position).score);
    }

    @Override
    public int getItemCount() {
        // The row count follows the list size, so an empty list shows no rows.
        return records.size();
    }

    /**
     * Holds the three text views of records_preview_item, looked up once for each inflated row, so
     * binding only sets text.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder
    {
        public TextView position,name,score;
        public RecordViewHolder(@NonNull View itemView) {
            super(itemView);
            position= itemView.findViewById(R.id.top_recorderPos);
            name=itemView.findViewById(R.id.top_recorderName);
            score=itemView.findViewById(R.id.record_score);
        }
    }
}
