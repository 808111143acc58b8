package unnamed;

import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.DisposableHandle;

/**
 * kotlinx.coroutines' ThreadState of runInterruptible under an obfuscated name: the state of the
 * thread running a blocking block (0 working, 1 finished, 2 interrupting, 3 interrupted), o the
 * offset of that field for Unsafe, n the handle of its job's cancellation handler. When the job is
 * cancelled while working, the thread is interrupted; o() ends the block's run.
 */
public final class a74 implements Function1<Throwable, kotlin.Unit> {
    private volatile int state;
    public DisposableHandle n;
    private final Thread thread = Thread.currentThread();

    public static final long o;

    static {
        try {
            o = zf.a.objectFieldOffset(a74.class.getDeclaredField("state"));
        } catch (NoSuchFieldException e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    @Override
    public kotlin.Unit invoke(Throwable cause) {
        if (zf.a.compareAndSwapInt(this, o, 0, 2)) {
            thread.interrupt();
            state = 3;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The block has run: no interrupt may come any more. */
    public void o() {
        while (true) {
            int current = state;
            if (current == 0) {
                if (zf.a.compareAndSwapInt(this, o, 0, 1)) {
                    break;
                }
            } else if (current == 2) {
                continue;
            } else if (current == 3) {
                Thread.interrupted();
                break;
            } else {
                p(current);
            }
        }
        if (n != null) {
            n.dispose();
        }
    }

    /** An impossible state. */
    public static void p(int state) {
        throw new IllegalStateException("Illegal state " + state);
    }
}
