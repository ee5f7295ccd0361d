/*
 * WinnerList creates one per season in code and passes the list to WinnerAdapter. Constructor
 * arguments follow the field order and six of them are adjacent strings. Swapping two of them
 * still compiles, so new call sites need care with the order.
 */
package app.livescore.core.feed;

/**
 * One past season's card. teamPic is a drawable resource id.
 */
public class SeasonWinner {
    public int teamPic;
    public String year;
    public String winner;
    public String runnerUp;
    public String orangeCap;
    public String purpleCap;
    public String manOfTheMatch;
    public String playerOfTheMatch;

    public SeasonWinner(int teamPic, String year, String winner, String runnerUp, String orangeCap,
                        String purpleCap, String manOfTheMatch, String playerOfTheMatch) {
        this.teamPic = teamPic;
        this.year = year;
        this.winner = winner;
        this.runnerUp = runnerUp;
        this.orangeCap = orangeCap;
        this.purpleCap = purpleCap;
        this.manOfTheMatch = manOfTheMatch;
        this.playerOfTheMatch = playerOfTheMatch;
    }
}
