package unnamed;

/**
 * The theme's typography with Material3's baseline sizes; timer is the record screen's large
 * clock, body the body text.
 */
public class Typography extends nc4 {
    public final TextStyle timer;
    public final TextStyle body;

    public Typography() {
        // Material3's baseline styles also set line height and letter spacing; these set only size
        // and weight.
        a = TextStyle.of(57, FontWeight.NORMAL);
        b = TextStyle.of(45, FontWeight.NORMAL);
        c = TextStyle.of(36, FontWeight.NORMAL);
        d = TextStyle.of(32, FontWeight.NORMAL);
        e = TextStyle.of(28, FontWeight.NORMAL);
        f = TextStyle.of(24, FontWeight.NORMAL);
        g = TextStyle.of(22, FontWeight.NORMAL);
        h = TextStyle.of(16, FontWeight.MEDIUM);
        i = TextStyle.of(14, FontWeight.MEDIUM);
        j = TextStyle.of(16, FontWeight.NORMAL);
        k = TextStyle.of(14, FontWeight.NORMAL);
        l = TextStyle.of(12, FontWeight.NORMAL);
        m = TextStyle.of(14, FontWeight.MEDIUM);
        n = TextStyle.of(12, FontWeight.MEDIUM);
        o = TextStyle.of(11, FontWeight.MEDIUM);
        typography = j;
        timer = TextStyle.of(56, FontWeight.LIGHT);
        body = j;
    }
}
