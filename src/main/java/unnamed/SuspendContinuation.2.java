package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation extends Continuation2 {
    public List histories;
    public String key;
    public Callback entry;
    public Iterator audioIter;
    public Object value;
    public int label;
    public final AudioImporter this$0;

    public SuspendContinuation(AudioImporter importer, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = importer;
    }

    @Override
    public final Object invokeSuspend(Object result) throws CoroutineException {
        Object importUris;
        this.value = result;
        // Sets the sign bit of label, then re-enters importUris with this continuation as the only
        // non-null argument, so its state must come from these fields.
        this.label |= Integer.MIN_VALUE;
        importUris = this.this$0.importUris(null, null, null, this);
        return importUris;
    }
}
