/*
 * Wraps a PlatformLocaleList so that equality follows the list's equals, while hashing and text
 * use its locales field.
 */
package unnamed;

import android.os.LocaleList;

import java.util.Locale;

public final class LocaleWrapper {
    public final PlatformLocaleList list;

    static {
        // Builds an empty Android LocaleList when the class is first loaded.
        new LocaleList(new Locale[0]);
    }

    public LocaleWrapper(PlatformLocaleList list) {
        this.list = list;
    }

    @Override
    public final boolean equals(Object other) {
        return (other instanceof LocaleWrapper) && this.list.equals(((LocaleWrapper) other).list);
    }

    @Override
    public final int hashCode() {
        return (this.list.locales.hashCode());
    }

    @Override
    public final String toString() {
        return this.list.locales.toString();
    }
}
