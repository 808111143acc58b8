package unnamed;

/** The application's preferences as JalteNoApp holds them: the settings store (SettingsRepository). */
public interface AppPreferences {
}
