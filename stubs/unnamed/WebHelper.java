package unnamed;

/** androidx.navigation's DialogNavigator under the name RecordingAndApiTask case 3 casts it to. */
public abstract class WebHelper extends ConfigHolder {
}
