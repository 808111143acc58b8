package unnamed;

/** Runtime functions as compiled code calls them. */
public final class RuntimeFunctions {
    private RuntimeFunctions() {}

    /** SupervisorJob() */
    public static SupervisorJob supervisorJob() {
        return new SupervisorJob();
    }
}
