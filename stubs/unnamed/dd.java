package unnamed;

/** Compose's Animation under its obfuscated name: its value at a play time and when it ends. */
public interface dd {
    Object valueFromNanos(long playTimeNanos);

    boolean isFinishedFromNanos(long playTimeNanos);
}
