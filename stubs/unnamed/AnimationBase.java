package unnamed;

import kotlin.jvm.internal.Lambda;

/** kotlin.jvm.internal.Lambda (a compiled lambda of a given arity) under another name. */
public abstract class AnimationBase extends Lambda<Object> {
    public AnimationBase(int arity) {
        super(arity);
    }
}
