package unnamed;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

/** androidx.savedstate's SavedStateWriter.putStringList in its Android form (a Bundle's string array list). */
public final class SavedStateWriter {
    private SavedStateWriter() {}

    public static void putList(Bundle bundle, String key, List values) {
        bundle.putStringArrayList(key, new ArrayList<String>(values));
    }
}
