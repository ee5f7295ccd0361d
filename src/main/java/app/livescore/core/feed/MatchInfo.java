/*
 * ScheduleList builds these in code and hands the list to ScheduleAdapter. All fields are public
 * and are set only by the constructor.
 */
package app.livescore.core.feed;

/**
 * One fixture card. The logos are drawable resource ids.
 */
public class MatchInfo {
    public String matchNo;
    public int team1Logo;
    public int team2Logo;
    public String venue;
    public String date;

    public MatchInfo(String matchNo, int team1Logo, int team2Logo, String venue, String date) {
        this.matchNo = matchNo;
        this.team1Logo = team1Logo;
        this.team2Logo = team2Logo;
        this.venue = venue;
        this.date = date;
    }
}
