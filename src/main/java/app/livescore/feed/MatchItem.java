/*
 * Plain holder for one schedule row from the match feed; each field keeps the raw JSON text, with
 * no conversion.
 */
package app.livescore.feed;

public class MatchItem {
    public String date;
    public String time;
    public String venue;
    public String teams;
    public String forecast;
    public String winner;

    /**
     * Fields are copied straight across; matchTeam is stored as teams.
     */
    public MatchItem(String matchDate, String matchTime, String matchVenue, String matchTeam,
                     String forecast, String winner, String active)
    {
        date = matchDate;
        time = matchTime;
        venue = matchVenue;
        teams = matchTeam;
        this.forecast = forecast;
        this.winner = winner;
    }
}
