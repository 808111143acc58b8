package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

/** Whether resources are in night mode (the system bar style's detector; kind 23). */
public final class DarkModeDetector implements Function1<Resources, Boolean> {
    public final byte kind;

    public DarkModeDetector(byte kind) {
        this.kind = kind;
    }

    @Override
    public Boolean invoke(Resources resources) {
        return (resources.getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
    }
}
