package unnamed;

public final class SuspendContinuation extends w60 {
   public final SuspendOwner owner;
   public Object result;
   public int state;
   public boolean started;
   public Throwable error;
   public Object value;

   public SuspendContinuation(SuspendOwner owner, w60 completion) {
      super(completion);
      this.owner = owner;
   }

   @Override
   public Object s(Object result) {
      this.result = result;
      // Sets the top bit of state to mark a resumed call; the lower bits are left unchanged.
      this.state |= -2147483648;
      return this.owner.suspendStep(null, null, this);
   }
}
