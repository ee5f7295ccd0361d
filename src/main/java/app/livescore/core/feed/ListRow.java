/*
 * Element type of Records_Previews.records, the list that RecordsTask fills from each fetched JSON
 * object's name, score and team fields.
 */
package app.livescore.core.feed;

/**
 * One numbered row of a record list: who, the score, and the team, kept as the feed's strings.
 */
public class ListRow {
    public String name;
    public String score;
    public String team;

    public ListRow(String name, String score, String team) {
        this.name = name;
        this.score = score;
        this.team = team;
    }
}
