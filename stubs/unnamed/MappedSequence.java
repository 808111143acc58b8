package unnamed;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

/** kotlin.sequences' map (a TransformingSequence); the byte is the compiled default-arguments mask. */
public final class MappedSequence implements Sequence<Object> {
    private final Sequence<Object> mapped;

    public MappedSequence(Sequence source, Function1 transform, byte mask) {
        this.mapped = SequencesKt.map(source, transform);
    }

    @Override
    public Iterator<Object> iterator() {
        return mapped.iterator();
    }
}
