package unnamed;

/** A Resumable whose caller can be cancelled. */
public interface CancellableResumable extends Resumable {
}
