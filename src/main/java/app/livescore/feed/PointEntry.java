package app.livescore.feed;

/**
 * One points-table row; won, loss, match, points and net rate stay unparsed strings.
 */
public class PointEntry {
    public String team;
    public String won;
    public String loss;
    public String match;
    public String points;
    public String netRate;

    public PointEntry(String title, String w, String l,
                      String mtch, String pts, String nr)
    {
        team = title;
        won = w;
        loss = l;
        match = mtch;
        points = pts;
        netRate  = nr;
    }
}
