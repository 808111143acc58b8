package unnamed;

/** Lines of text the compiled screens draw through this class: plain text (ContentLambda kind 5) and an analysis tip (c). */
public final class AudioPlayerKt {
    private AudioPlayerKt() {}

    public static void renderText(String text, a41 composer, int changed) {
        Nodes.text((Composer) composer, text, null, Colors.UNSPECIFIED, null, 0, 0, true, 0);
    }

    public static void c(String tip, Object composer, int changed) {
        Nodes.text((Composer) composer, "\u2022 " + tip, null, Colors.UNSPECIFIED, null, 0, 0, true, 0);
    }
}
