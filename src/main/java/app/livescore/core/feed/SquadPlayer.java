/*
 * SquadList.addPlayer is the creator shown here. It always passes the same player drawable,
 * prefixes the price with the rupee sign and picks statusIcon from nationality. The int and String
 * arguments alternate, so swapped strings compile silently.
 */
package app.livescore.core.feed;

/**
 * One squad member. profileImage and statusIcon are drawable resource ids.
 */
public class SquadPlayer {
    public int profileImage;
    public String name;
    public String price;
    public int statusIcon;
    public String role;
    public String battingStyle;
    public String bowlingStyle;
    public String nationality;

    public SquadPlayer(int profileImage, String name, String price, int statusIcon, String role,
                       String battingStyle, String bowlingStyle, String nationality) {
        this.profileImage = profileImage;
        this.name = name;
        this.price = price;
        this.statusIcon = statusIcon;
        this.role = role;
        this.battingStyle = battingStyle;
        this.bowlingStyle = bowlingStyle;
        this.nationality = nationality;
    }
}
