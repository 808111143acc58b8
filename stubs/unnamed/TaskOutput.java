package unnamed;

/** A party of the two tasks AudioUploadCoroutine kind 1 starts (see TaskHost). */
public interface TaskOutput {
}
