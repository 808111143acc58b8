package unnamed;

/** Checks made before a map entry is built. */
public final class EntryChecks {
    private EntryChecks() {
    }

    /** Throws a NullPointerException naming the entry if its key or value is null. */
    public static void checkEntryNotNull(Object key, Object value) {
        if (key == null) {
            throw new NullPointerException("Entry with value " + value + " has no key");
        }
        if (value == null) {
            throw new NullPointerException("Entry " + key + " has no value");
        }
    }
}
