/*
 * Keeps one cached ValueRef; clear drops it by setting the field to null.
 */
package unnamed;

public final class ResettableHolder extends ResettableBase {
    public ValueRef cachedValue;

    @Override
    public final void clear() {
        this.cachedValue = null;
    }
}
