/*
 * Records_Previews creates one task per screen, passing the category name from its intent.
 * onPreExecute stores the loading dialog on activity.dialog. doInBackground reads the whole file
 * on a worker thread. onPostExecute, back on the main thread, dismisses the dialog. It then either
 * closes the screen or appends one row per array element to activity.records and refreshes the
 * list.
 */
package app.livescore.feed;

import android.os.AsyncTask;
import android.widget.Toast;

import app.util.AdViewHelper;

import com.pelnevik.livescore.Fragment.Records_Previews;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Fetches one record category as JSON off the main thread and fills the screen's rows, the way
 * PointTableTask fills the points table.
 */
public class RecordsTask extends AsyncTask<Void, Void, String> {

    public final Records_Previews activity;
    /**
     * Category name that becomes the file name, for example "mostruns" from the Records screen.
     */
    public final String record;

    public RecordsTask(Records_Previews activity, String record) {
        this.activity = activity;
        this.record = record;
    }

    @Override
    public void onPreExecute() {
        activity.dialog = ProgressHelper.showDialog(activity);
    }

    @Override
    public String doInBackground(Void... voids) {
        // try-with-resources closes the reader and the underlying stream both on success and when
        // an exception is thrown.
        try (BufferedReader in = new BufferedReader(new InputStreamReader(
                new URL("http://appdata.example/res/iplmatchplayer/" + record + ".txt").openStream()))) {
            StringBuilder sb = new StringBuilder();
            for (String line; (line = in.readLine()) != null; ) {
                // Line breaks are put back, so a body made only of blank lines is not empty. It
                // reaches the JSON parse rather than the toast branch.
                sb.append(line).append('\n');
            }
            return sb.toString();
        } catch (Exception e) {
            // A failed fetch reads as an empty body.
            return "";
        }
    }

    @Override
    public void onPostExecute(String result) {
        // Guarded so that a dialog which is null or already closed is not dismissed again.
        if (activity.dialog != null && activity.dialog.isShowing()) {
            activity.dialog.dismiss();
        }
        if (result.isEmpty()) {
            // An empty body shows a toast and closes the screen.
            Toast.makeText(activity, "Try after some time", Toast.LENGTH_LONG).show();
            activity.finish();
            return;
        }
        try {
            // The body must be a top-level JSON array. An object or malformed text throws and
            // lands in the catch. The dialog is then closed, no rows are added and content
            // visibility is unchanged.
            JSONArray rows = new JSONArray(result);
            for (int i = 0; i < rows.length(); i++) {
                JSONObject row = rows.getJSONObject(i);
                // optString returns an empty string for a missing key, so an element without
                // "score" still adds a row. An element that is not an object throws in
                // getJSONObject instead. Rows appended before it stay in the list, but the adapter
                // is not notified.
                AdViewHelper.addListRow(row.optString("name"), row.optString("score"), row.optString("team"), activity.records);
            }
            ProgressHelper.show(activity);
            // The list changed without per-item notifications, so a full refresh follows.
            activity.recyclerView.getAdapter().notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
