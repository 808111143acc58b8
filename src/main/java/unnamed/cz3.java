/*
 * Frame callback that unboxes its Long argument as the frame time and forwards it to e72.q. It
 * passes the scope currently held in scopeRef, plus the scale, animation, state and block given at
 * construction.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.internal.Ref;

public final class cz3 implements t21 {
    public final Ref.ObjectRef i;
    public final float j;
    public final dd k;
    public final jd l;
    public final t21 m;

    public cz3(Ref.ObjectRef scopeRef, float durationScale, dd animation, jd state, t21 block) {
        this.i = scopeRef;
        this.j = durationScale;
        this.k = animation;
        this.l = state;
        this.m = block;
    }

    @Override
    public final Object b(Object obj) {
        long frameTime = (Long) obj;
        Object scope = this.i.element;
        // Throws NullPointerException if scopeRef still holds null.
        scope.getClass();
        e72.q((hd) scope, frameTime, j, k, l, m);
        return Unit.INSTANCE;
    }
}
