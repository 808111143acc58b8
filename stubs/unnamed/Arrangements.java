package unnamed;

/** Compose's Arrangement.Top and Arrangement.Start under the names the recovered code reads. */
public final class Arrangements {
    private Arrangements() {}

    public static final Arrangement top = Arrangement.TOP_OR_START;
    public static final Arrangement horizontalArrangement = Arrangement.TOP_OR_START;
    public static final Arrangement rowArrangement = Arrangement.TOP_OR_START;
    public static final Arrangement a = Arrangement.TOP_OR_START;
    public static final Arrangement c = Arrangement.TOP_OR_START;
}
