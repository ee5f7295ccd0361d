/*
 * Loads the match schedule for ScheduleActivity and fills its list. onPreExecute stores a progress
 * dialog in the activity's dialog field. doInBackground downloads the whole feed as text.
 * onPostExecute runs on the UI thread: it dismisses that dialog, parses the text as a JSON array
 * of matches, and binds an adapter. The task shares state only through the activity's public
 * fields dialog, matches and listView, so these must exist before execute is called. An empty
 * result shows the coming-soon view instead of the list.
 */
package app.livescore.feed;

import android.os.AsyncTask;
import android.util.Log;
import android.view.View;

import com.pelnevik.livescore.R;
import com.pelnevik.livescore.ScheduleActivity;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;
import org.json.JSONObject;

public class MatchListTask extends AsyncTask<Void, Void, String> {

    public final ScheduleActivity activity;

    public  MatchListTask(ScheduleActivity activity) {
        super();
        this.activity = activity;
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
        // Any exception, from the URL, the connection or reading, returns the empty string, which
        // onPostExecute treats like an empty download.
        try {
            url = new URL("http://appdata.example/res/matchlist.txt");
            urlConnection = (HttpURLConnection) url.openConnection();
            urlConnection.setDoInput(true);
            urlConnection.setRequestMethod("GET");
            BufferedReader in=new BufferedReader(
                    new InputStreamReader(
                            urlConnection.getInputStream()));
            StringBuilder sb = new StringBuilder();
            String line;
            // readLine strips line ends, so a newline is added back to each line; a body of "["
            // and "]" becomes "[\n]\n", which still parses as an empty array.
            while ((line = in.readLine()) != null) {
                sb.append(line + "\n");
            }

            return sb.toString();
        } catch (Exception e) {
            // A failed fetch reads as an empty body.
            return "";
        } finally {
            // Disconnect runs on both success and failure; the connection stays null if the URL
            // could not be built, hence the check.
            if (urlConnection != null) {
                urlConnection.disconnect();
            }
        }
    }

    @Override
    public void onPostExecute(String result) {
        Log.i("respone", "value" + result);

        // A download that fails and a server response of zero bytes both arrive here as the empty
        // string and take the coming-soon branch.
        if (!result.isEmpty()) {

            if ((activity.dialog != null) && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }

            try {
                JSONArray rows = new JSONArray(result);
                for (int i = 0; i < rows.length(); i++) {
                    JSONObject row = rows.getJSONObject(i);

                    // optString returns an empty string for a missing key, so a row lacking a
                    // field still becomes a MatchItem with that field blank.
                    String matchDate = row.optString("Matchdate");
                    String matchTime = row.optString("MatchTime");
                    String matchVenue = row.optString("matchvenue");
                    String matchTeam = row.optString("MatchesTeam");
                    String forecast = row.optString("Forcasting");
                    String winner = row.optString("matchwinner");
                    String active = row.optString("Active");

                    // Rows are appended to the activity's existing list, which is not cleared
                    // here.
                    activity.matches.add(new MatchItem(matchDate, matchTime, matchVenue, matchTeam, forecast, winner, active));
                }
                ProgressHelper.show(activity);
                // The adapter is set only when the list holds at least one match; an empty array
                // leaves listView as it was.
                if(activity.matches.size() > 0)
                    activity.listView.setAdapter(activity.new MatchAdapter(activity, R.layout.matchchildview, activity.matches));
            } catch (Exception e) {
                // A body that is not a JSON array ends up here after the dialog was already
                // dismissed, so no adapter is bound for it.
                e.printStackTrace();
            }
        }
        else {
            if ((activity.dialog != null) && activity.dialog.isShowing()) {
                activity.dialog.dismiss();
            }
            activity.listView.setVisibility(View.GONE);
            activity.findViewById(R.id.commingsoon).setVisibility(View.VISIBLE);
        }
    }
}
