package unnamed;

/**
 * PLACEHOLDER for the `lectures` group's WordSelection (drop at merge): the member
 * LambdaDispatcher kind 19 reads, whether the player plays.
 */
public class WordSelection {
    public final boolean playing;

    public WordSelection(boolean playing) {
        this.playing = playing;
    }
}
