package unnamed;

/** OkHttp's String.toMediaType under the name the file upload calls it. */
public final class NavigationEntry {
    private NavigationEntry() {}

    public static ContentType toContentType(String text) {
        return ContentType.companion.get(text);
    }
}
