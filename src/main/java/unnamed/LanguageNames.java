package unnamed;

/** The settings screen's reader of the summary language (SummaryLanguage.defaultFor). */
public final class LanguageNames {
    public static final LanguageNames a = new LanguageNames();

    private LanguageNames() {
    }

    /** The summary language code of settings: "en", "ru", "auto" or another code. */
    public static String a(AppSettings settings) {
        return SummaryLanguage.defaultFor(settings);
    }
}
