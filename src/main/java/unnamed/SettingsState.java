package unnamed;

/** What the settings screen shows, as SettingsViewModel.state gives it: a holds the settings. */
public final class SettingsState {
    public final AppSettings a;

    public SettingsState(AppSettings settings) {
        this.a = settings;
    }
}
