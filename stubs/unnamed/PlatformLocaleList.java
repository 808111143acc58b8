package unnamed;

import java.util.List;

/** Compose text's LocaleList as LocaleWrapper reads it: its locales. */
public final class PlatformLocaleList {
    public final List locales;

    public PlatformLocaleList(List locales) {
        this.locales = locales;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof PlatformLocaleList && locales.equals(((PlatformLocaleList) other).locales);
    }

    @Override
    public int hashCode() {
        return locales.hashCode();
    }
}
