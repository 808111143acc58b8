/*
 * Runs one of four deferred reactions chosen by kind, each using the stored boolean: reporting a
 * connection-acquire timeout, running a Runnable2, resuming a continuation, or setting a
 * MutableState to true. Every path returns Unit.
 */
package unnamed;

import android.database.SQLException;
import kotlin.Unit;

public final class DeferredAction implements Runnable2 {
    public final byte kind;
    public final boolean succeeded;
    public final Object target;

    /**
     * Builds the timeout case, kind 0, where the boolean says whether a reader or a writer
     * connection was wanted.
     */
    public DeferredAction(ConnectionPool pool, boolean reader) {
        this.kind = 0;
        this.target = pool;
        this.succeeded = reader;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Object target = this.target;
        boolean succeeded = this.succeeded;
        switch (kind) {
            case 0: {
                ConnectionPool pool = (ConnectionPool) target;
                boolean reader = succeeded;
                // The message names the role, then dumps the writer pool before the reader pool
                // into the same builder, e.g. "Timed out attempting to acquire a reader
                // connection." followed by both dumps.
                String role = reader ? "reader" : "writer";
                StringBuilder sb = new StringBuilder();
                sb.append("Timed out attempting to acquire a " + role + " connection.");
                sb.append("\n\nWriter pool:\n");
                pool.writers.dump(sb);
                sb.append("Reader pool:");
                sb.append('\n');
                pool.readers.dump(sb);
                String message = sb.toString();
                // An SQLException raised here is caught and its stack trace printed, so the action
                // still returns Unit to its caller.
                try {
                    SpacerKt.throwError(message, 5);
                    // throwError is not expected to return normally.
                    throw null;
                } catch (SQLException e) {
                    e.printStackTrace();
                    return unit;
                }
            }
            case 1: {
                Runnable2 runnable = (Runnable2) target;
                if (succeeded) {
                    runnable.invoke();
                }
                return unit;
            }
            case 2: {
                ContinuationBridge bridge = (ContinuationBridge) target;
                // Resumes only when succeeded is true and the bridge still holds a non-null
                // continuation.
                if (succeeded) {
                    Resumable continuation = bridge.continuation();
                    if (continuation != null) {
                        ((CancellableResumable) continuation).resume(unit);
                    }
                }
                return unit;
            }
            default: {
                MutableState flag = (MutableState) target;
                if (succeeded) {
                    flag.setValue(Boolean.TRUE);
                }
                return unit;
            }
        }
    }

    public DeferredAction(byte kind, Object target, boolean succeeded) {
        this.kind = kind;
        this.succeeded = succeeded;
        this.target = target;
    }
}
