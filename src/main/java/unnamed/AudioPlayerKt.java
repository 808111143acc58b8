package unnamed;

/**
 * PLACEHOLDER for the `lectures` group's AudioPlayerKt (drop at merge): the player section
 * LambdaDispatcher kind 10 restarts; the lecture screen's player is theirs.
 */
public final class AudioPlayerKt {
    private AudioPlayerKt() {}

    public static void playerSection(Holder holder, Composer composer, int changed) {
        throw new UnsupportedOperationException("AudioPlayerKt.playerSection is the lectures group's");
    }
}
