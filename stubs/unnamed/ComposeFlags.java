package unnamed;

/** Compose's updateChangedFlags; the stand-in runs every body, so the flags pass through. */
public final class ComposeFlags {
    private ComposeFlags() {}

    public static int updateChangedFlags(int flags) {
        return flags;
    }
}
