package unnamed;

import java.util.Locale;

/** File-name extensions and MIME types of audio files, for imports. */
public final class MimeTypes {
    /** Audio extensions and the MIME type each stands for. */
    private static final String[][] AUDIO = {
        {"m4a", "audio/mp4"},
        {"m4b", "audio/mp4"},
        {"mp4", "audio/mp4"},
        {"aac", "audio/aac"},
        {"mp3", "audio/mpeg"},
        {"wav", "audio/wav"},
        {"ogg", "audio/ogg"},
        {"oga", "audio/ogg"},
        {"opus", "audio/opus"},
        {"flac", "audio/flac"},
        {"amr", "audio/amr"},
        {"3gp", "audio/3gpp"},
        {"webm", "audio/webm"},
        {"wma", "audio/x-ms-wma"},
    };

    private MimeTypes() {
    }

    /** The canonical spelling of a MIME type: lower case, common aliases joined. */
    public static String normalize(String mimeType) {
        if (mimeType == null) {
            return null;
        }
        String mime = mimeType.trim().toLowerCase(Locale.ROOT);
        switch (mime) {
            case "audio/x-wav":
            case "audio/wave":
            case "audio/vnd.wave":
                return "audio/wav";
            case "audio/mp3":
            case "audio/x-mp3":
            case "audio/mpeg3":
            case "audio/x-mpeg":
                return "audio/mpeg";
            case "audio/x-m4a":
            case "audio/m4a":
            case "audio/x-m4b":
                return "audio/mp4";
            case "audio/x-aac":
            case "audio/aacp":
                return "audio/aac";
            case "audio/x-flac":
                return "audio/flac";
            case "audio/x-ogg":
            case "application/ogg":
                return "audio/ogg";
            default:
                return mime;
        }
    }

    /** The extension of name (lower case), else the one for mimeType, else null. */
    public static String extensionFor(String name, String mimeType) {
        String extension = extensionOf(name);
        if (extension != null) {
            return extension;
        }
        String mime = normalize(mimeType);
        for (String[] entry : AUDIO) {
            if (entry[1].equals(mime)) {
                return entry[0];
            }
        }
        return null;
    }

    /** Whether a file of this name and MIME type holds audio: an audio/* type or an audio extension. */
    public static boolean isAudio(String name, String mimeType) {
        String mime = normalize(mimeType);
        if (mime != null && mime.startsWith("audio/")) {
            return true;
        }
        String extension = extensionOf(name);
        if (extension != null) {
            for (String[] entry : AUDIO) {
                if (entry[0].equals(extension)) {
                    return true;
                }
            }
        }
        return false;
    }

    /** Each audio extension with the MIME type it stands for, in the table's order. */
    public static java.util.Map<String, String> table() {
        java.util.LinkedHashMap<String, String> table = new java.util.LinkedHashMap<>();
        for (String[] entry : AUDIO) {
            table.put(entry[0], entry[1]);
        }
        return java.util.Collections.unmodifiableMap(table);
    }

    /** name without its extension; "" for null. */
    public static String stripExtension(String name) {
        if (name == null) {
            return "";
        }
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    private static String extensionOf(String name) {
        if (name == null) {
            return null;
        }
        int dot = name.lastIndexOf('.');
        if (dot <= 0 || dot == name.length() - 1) {
            return null;
        }
        return name.substring(dot + 1).toLowerCase(Locale.ROOT);
    }
}
