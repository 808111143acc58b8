package unnamed;

/** androidx.navigation's Navigator as the dialog host's transition check reads it: its state. */
public abstract class ConfigHolder {
    public abstract NavigatorState getState();
}
