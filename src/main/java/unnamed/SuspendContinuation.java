/*
 * Continuation frame with two resume paths. When built for a SuspendOwner, it stores the result
 * and calls suspendStep again with itself. When built for an AudioImporter, it stores the value
 * and calls importUrisInBackground again with itself. Each constructor leaves the other target
 * null, and invokeSuspend uses this$0 == null to choose the path.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class SuspendContinuation extends w60 {
   public final SuspendOwner owner;
   public Object result;
   public int state;
   public boolean started;
   public Throwable error;
   public Object value;
    public List histories;
    public String key;
    public Callback entry;
    public Iterator audioIter;
    public int label;
    public final AudioImporter this$0;

   public SuspendContinuation(SuspendOwner owner, w60 completion) {
      super(completion);
      this.owner = owner;
      this.this$0 = null;
   }

    public SuspendContinuation(AudioImporter importer, Continuation2 continuation2) {
        super(continuation2);
        this.this$0 = importer;
        this.owner = null;
    }

   @Override
   public Object s(Object result) {
      this.result = result;
      // The sign bit is ORed into state and the other bits are kept. This happens before
      // suspendStep is called with this frame as its last argument.
      this.state |= -2147483648;
      return this.owner.suspendStep(null, null, this);
   }

    @Override
    public final Object invokeSuspend(Object result) throws CoroutineException {
        // A frame built for a SuspendOwner resumes through s.
        if (this.this$0 == null) {
            return s(result);
        }
        Object importUris;
        this.value = result;
        // As in s, the sign bit is ORed into label before this frame is passed back into
        // importUrisInBackground.
        this.label |= Integer.MIN_VALUE;
        importUris = this.this$0.importUrisInBackground(null, null, null, this);
        return importUris;
    }
}
