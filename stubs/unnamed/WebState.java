package unnamed;

/**
 * The app's settings as the settings write (RecordingAndApiTask case 2) reads them: the twenty
 * values of AppSettings in their order, enums written by name.
 */
public final class WebState {
    public final Enum first;
    public final Object second;
    public final Object third;
    public final int fourth;
    public final Enum fifth;
    public final Object sixth;
    public final Enum seventh;
    public final Enum eighth;
    public final Object ninth;
    public final Object tenth;
    public final Object eleventh;
    public final Object twelfth;
    public final Object thirteenth;
    public final Object fourteenth;
    public final Object fifteenth;
    public final Object sixteenth;
    public final Object seventeenth;
    public final Object eighteenth;
    public final Object nineteenth;
    public final Object twentieth;

    public WebState(Enum first, Object second, Object third, int fourth, Enum fifth, Object sixth, Enum seventh, Enum eighth,
                    Object ninth, Object tenth, Object eleventh, Object twelfth, Object thirteenth, Object fourteenth,
                    Object fifteenth, Object sixteenth, Object seventeenth, Object eighteenth, Object nineteenth, Object twentieth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
        this.seventh = seventh;
        this.eighth = eighth;
        this.ninth = ninth;
        this.tenth = tenth;
        this.eleventh = eleventh;
        this.twelfth = twelfth;
        this.thirteenth = thirteenth;
        this.fourteenth = fourteenth;
        this.fifteenth = fifteenth;
        this.sixteenth = sixteenth;
        this.seventeenth = seventeenth;
        this.eighteenth = eighteenth;
        this.nineteenth = nineteenth;
        this.twentieth = twentieth;
    }
}
