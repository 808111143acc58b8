package unnamed;

/** A mutable reference captured by a lambda (kotlin.jvm.internal.Ref.ObjectRef); i is the element. */
public final class b93 {
    public Object i;
}
