package unnamed;

import java.util.Objects;

/**
 * kotlin.jvm.internal's FunctionReference under the name the compiled code casts a bound function
 * reference to (receiver::method): equal to another reference of the same method on the same
 * receiver, so a remembered one is kept.
 */
public abstract class CallableReference {
    private final Object receiver;
    private final Class owner;
    private final String name;
    private final String signature;

    protected CallableReference(int arity, Object receiver, Class owner, String name, String signature, int flags) {
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
    }

    public final Object getBoundReceiver() {
        return receiver;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof CallableReference)) {
            return false;
        }
        CallableReference that = (CallableReference) other;
        return receiver == that.receiver && owner == that.owner && name.equals(that.name) && signature.equals(that.signature);
    }

    @Override
    public int hashCode() {
        return Objects.hash(System.identityHashCode(receiver), owner, name, signature);
    }

    @Override
    public String toString() {
        return "function " + name;
    }
}
