package unnamed;

/** kotlinx's Incomplete (a job's state while it has not completed) under an obfuscated name. */
public interface be1 {
}
