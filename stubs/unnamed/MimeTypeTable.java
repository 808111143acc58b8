package unnamed;

import java.util.Map;

/** The audio file extensions an import knows and the MIME type of each (MimeTypes' table). */
public final class MimeTypeTable {
    private MimeTypeTable() {}

    public static final Map<String, String> entries = MimeTypes.table();
}
