/*
 * Serves as a value key that treats two instances as equal when their context, settings, timestamp
 * and options all match. The equals and hashCode methods read the same four fields, so equal keys
 * give equal hash codes.
 */
package unnamed;

import android.content.Context;

public final class CacheKey {

    public final Context context;
    public final Settings settings;
    public final long timestamp;
    public final Options options;

    public CacheKey(Context context, Settings settings, long timestamp, Options options) {
        this.context = context;
        this.settings = settings;
        this.timestamp = timestamp;
        this.options = options;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Requires the exact CacheKey class, so a null argument or an object of any other class
        // fails here.
        if (!CacheKey.class.equals(obj == null ? null : obj.getClass())) {
            return false;
        }
        CacheKey cacheKey = (CacheKey) obj;
        if (!(Intrinsics.areEqual(this.context, cacheKey.context) && Intrinsics.areEqual(this.settings, cacheKey.settings))) {
            return false;
        }
        // Context and settings are compared null-tolerantly through Intrinsics, while the
        // timestamp goes through TimeUtils.sameValue rather than ==.
        int marker = PackedValue.marker;
        return TimeUtils.sameValue(this.timestamp, cacheKey.timestamp) && this.options.equals(cacheKey.options);
    }

    @Override
    public final int hashCode() {
        // Folds the fields in the 31-multiplier style: context, then settings, then the timestamp
        // through mixLong, then options added last.
        int withSettings = (this.settings.hashCode() + (this.context.hashCode() * 31)) * 31;
        int marker = PackedValue.marker;
        int withTimestamp = ComposeStrings.mixLong(withSettings, 31, this.timestamp);
        return this.options.hashCode() + withTimestamp;
    }
}
