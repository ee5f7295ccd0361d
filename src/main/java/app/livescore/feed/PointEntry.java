/*
 * Plain holder for one points-table row; every value, including counts and net rate, stays the
 * string read from the feed.
 */
package app.livescore.feed;

public class PointEntry {
    public String team;
    public String won;
    public String loss;
    public String match;
    public String points;
    public String netRate;

    public PointEntry(String team, String w, String l,
                      String mtch, String pts, String nr)
    {
        this.team = team;
        won = w;
        loss = l;
        match = mtch;
        points = pts;
        netRate  = nr;
    }
}
