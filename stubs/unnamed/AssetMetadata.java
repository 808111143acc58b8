package unnamed;

/** coil's metadata of an image source read from the app's assets. */
public final class AssetMetadata extends SourceMetadata {
    public final String fileName;

    public AssetMetadata(String fileName) {
        this.fileName = fileName;
    }
}
