package unnamed;

/** Compose's PaddingValues (the inner padding a Scaffold gives its content), in dp. */
public class tr2 {
    public final float start;
    public final float top;
    public final float end;
    public final float bottom;

    public tr2(float start, float top, float end, float bottom) {
        this.start = start;
        this.top = top;
        this.end = end;
        this.bottom = bottom;
    }
}
