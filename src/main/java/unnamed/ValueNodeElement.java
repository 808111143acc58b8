/*
 * Creates a RecordingController bound to a ValueKey and, on update, rebinds an existing controller
 * when the key differs. Equality and hashing follow the key alone.
 */
package unnamed;

final class ValueNodeElement extends NodeElement {

    public final ValueKey value;

    public ValueNodeElement(ValueKey value) {
        this.value = value;
    }

    @Override
    public final ElementNode create() {
        RecordingController controller = new RecordingController();
        controller.channel = value;
        return controller;
    }

    @Override
    public final void update(final ElementNode node) {
        final RecordingController node2 = (RecordingController) node;
        ValueKey current = node2.channel;
        ValueKey updated = value;
        if (!ObjectUtils.areEqual(current, updated)) {
            // Pending work is flushed while the controller still holds the old key, and equal keys
            // leave the controller untouched.
            node2.flushPending();
            node2.channel = updated;
        }
    }

    @Override
    public final int hashCode() {
        return value.hashCode() * 31;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof ValueNodeElement)) return false;
        ValueNodeElement other = (ValueNodeElement) object;
        if (!ObjectUtils.areEqual(other.value, value)) return false;
        return true;
    }
}
