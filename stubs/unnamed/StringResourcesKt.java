package unnamed;

/** Compose's stringResource: the string of the composition's context. */
public final class StringResourcesKt {
    // The settings' DataStore keys in AppSettings' order, as the settings write names them.
    public static final ArgKey firstKey = new ArgKey(SettingsKeys.INSTANCE.getSourceKey());
    public static final ArgKey secondKey = new ArgKey(SettingsKeys.INSTANCE.getEnabledKey());
    public static final ArgKey thirdKey = new ArgKey(SettingsKeys.INSTANCE.getAutoSaveKey());
    public static final ArgKey fourthKey = new ArgKey(SettingsKeys.INSTANCE.getBitrateKey());
    public static final ArgKey fifthKey = new ArgKey(SettingsKeys.INSTANCE.getFormatKey());
    public static final ArgKey sixthKey = new ArgKey(SettingsKeys.INSTANCE.getStereoKey());
    public static final ArgKey seventhKey = new ArgKey(SettingsKeys.INSTANCE.getQualityKey());
    public static final ArgKey eighthKey = new ArgKey(SettingsKeys.INSTANCE.getModeKey());
    public static final ArgKey ninthKey = new ArgKey(SettingsKeys.INSTANCE.getFolderNameKey());
    public static final ArgKey tenthKey = new ArgKey(SettingsKeys.INSTANCE.getFileNameKey());
    public static final ArgKey eleventhKey = new ArgKey(SettingsKeys.INSTANCE.getTitleKey());
    public static final ArgKey twelfthKey = new ArgKey(SettingsKeys.INSTANCE.getAuthorKey());
    public static final ArgKey thirteenthKey = new ArgKey(SettingsKeys.INSTANCE.getTagKey());
    public static final ArgKey fourteenthKey = new ArgKey(SettingsKeys.INSTANCE.getNoteKey());
    public static final ArgKey fifteenthKey = new ArgKey(SettingsKeys.INSTANCE.getShowMeterKey());
    public static final ArgKey sixteenthKey = new ArgKey(SettingsKeys.INSTANCE.getKeepScreenOnKey());
    public static final ArgKey seventeenthKey = new ArgKey(SettingsKeys.INSTANCE.getVibrateKey());
    public static final ArgKey eighteenthKey = new ArgKey(SettingsKeys.INSTANCE.getMutedKey());
    public static final ArgKey nineteenthKey = new ArgKey(SettingsKeys.INSTANCE.getCompressedKey());
    public static final ArgKey twentiethKey = new ArgKey(SettingsKeys.INSTANCE.getVerboseKey());

    private StringResourcesKt() {}

    public static String stringResource(int id, Object composer) {
        // Compose's stringResource reads the context through the LocalContext composition local,
        // but this stub asks the cast composer for it directly.
        return ((Composer) composer).getContext().getString(id);
    }

    public static String d0(int id, Object composer) {
        return stringResource(id, composer);
    }

    public static String stringResourceArgs(int id, Object[] args, Object composer) {
        return ((Composer) composer).getContext().getString(id, args);
    }

    /** stringResource inside a replace group of key (the compiler's outlined form). */
    public static String grouped(Object composer, int key, int id) {
        Composer c = (Composer) composer;
        c.startReplaceGroup(key);
        String value = stringResource(id, c);
        c.endGroup(false);
        return value;
    }
}
