/*
 * Loads the tournament points table for PointListActivity and fills its list. onPreExecute puts a
 * progress dialog in the activity's dialog field. doInBackground downloads the whole feed as text.
 * onPostExecute, on the UI thread, dismisses the dialog, parses the text as a JSON array of team
 * rows into the activity's points list, and binds an adapter to pointList. All shared state lives
 * in those public activity fields. An empty result shows a toast and closes the activity.
 */
package app.livescore.feed;

import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.pelnevik.livescore.PointListActivity;
import com.pelnevik.livescore.R;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class PointTableTask extends AsyncTask<Void, Void, String> {

    public final PointListActivity activity;

    public PointTableTask(PointListActivity pointList) {
        super();
        this.activity = pointList;
    }

    @Override
    public void onPreExecute() {
        //Code that is run before work starts
        super.onPreExecute();

        activity.dialog = ProgressHelper.showDialog(activity);

    }

    @Override
    public String doInBackground(Void... voids) {
        URL url;
        HttpURLConnection urlConnection = null;
        // Every exception here, from building the URL, connecting or reading, returns the empty
        // string, which onPostExecute handles like an empty download.
        try {
            url = new URL("http://appdata.example/res/iplmatchplayer/pointtable.txt");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("GET");
            BufferedReader in=new BufferedReader(
                    new InputStreamReader(
                            urlConnection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            // A newline is restored after each line because readLine removes it.
            while ((line = in.readLine()) != null) {
                sb.append(line + "\n");
            }

            return sb.toString();
        } catch (Exception e) {
            // A failed fetch reads as an empty body.
            return "";
        } finally {
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    public void onPostExecute(String result) {
        Log.i("respone", "value" + result);

        if (!result.isEmpty()) {

            if ((activity.dialog != null) && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }

            try {
                JSONArray rows = new JSONArray(result);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);

                    // optString returns an empty string for a missing key, so a partial row still
                    // yields a PointEntry with blank values.
                    String team = row.optString("team_n");
                    String w = row.optString("won");
                    String l = row.optString("loss");
                    String mtch = row.optString("match");
                    String pts = row.optString("points");
                    String nr = row.optString("nt_rate");

                    // Entries are appended to the activity's current list; nothing clears it
                    // first.
                    activity.points.add(new PointEntry(team, w, l, mtch, pts, nr));
                }
                ProgressHelper.show(activity);
                // The adapter is bound only when at least one entry exists; an empty array leaves
                // pointList as it was.
                if(activity.points.size() > 0)
                    activity.pointList.setAdapter(activity.new PointAdapter(activity, R.layout.pointtablelistitem, activity.points));
            } catch (Exception e) {
                // Text that is not a JSON array lands here with the dialog already dismissed, so
                // no adapter is bound.
                e.printStackTrace();
            }
        }
        else {
            if ((activity.dialog != null) && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            // finish follows the long toast, so an empty download never leaves this screen open.
            Toast.makeText(activity, "Try after some time", Toast.LENGTH_LONG).show();
            activity.finish();
        }
    }
}
