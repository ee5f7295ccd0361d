/*
 * Holds one venue card's data as public fields set by the constructor. Because opened and capacity
 * are strings, any sorting or arithmetic on them needs parsing first.
 */
package app.livescore.core.feed;

/**
 * One venue card. image is a drawable resource id; opened and capacity are display strings.
 */
public class VenueInfo {
    public int image;
    public String name;
    public String homeTeam;
    public String location;
    public String opened;
    public String capacity;

    public VenueInfo(int image, String name, String homeTeam, String location, String opened, String capacity) {
        this.image = image;
        this.name = name;
        this.homeTeam = homeTeam;
        this.location = location;
        this.opened = opened;
        this.capacity = capacity;
    }
}
