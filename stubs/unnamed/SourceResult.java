package unnamed;

/** coil's fetch result of a source (SourceFetchResult): the image source to decode. */
public final class SourceResult {
    public final CloseableHandle handle;

    public SourceResult(CloseableHandle handle) {
        this.handle = handle;
    }
}
