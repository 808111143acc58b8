package unnamed;

import java.util.List;

import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' toList. */
public final class Sequences {
    private Sequences() {}

    public static List toList(Sequence sequence) {
        return SequencesKt.toList(sequence);
    }
}
