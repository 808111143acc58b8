/*
 * Immutable holder that pairs an index and flag bits with a t21 action. It has no behavior of its
 * own.
 */
package unnamed;

public final class ActionEntry {
   public final int flags;
   public final int index;
   public final t21 action;

   public ActionEntry(int index, int flags, t21 action) {
      this.index = index;
      this.flags = flags;
      this.action = action;
   }
}
