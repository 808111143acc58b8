/*
 * Element that holds a zz0 requester. f creates a c01 node pointing at it, and g moves an existing
 * node over to this element's requester. equals and hashCode depend only on the requester.
 */
package unnamed;

final class FocusRequesterElement extends xc2 {
    public final zz0 focusRequester;

    public FocusRequesterElement(zz0 focusRequester) {
        this.focusRequester = focusRequester;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof FocusRequesterElement)) {
            return false;
        } else {
            FocusRequesterElement element = (FocusRequesterElement) other;
            // hashCode calls focusRequester.hashCode() directly, so the requester is expected to
            // be non-null.
            return Intrinsics.areEqual(this.focusRequester, element.focusRequester);
        }
    }

    @Override
    public rc2 f() {
        c01 node = new c01();
        node.w = this.focusRequester;
        return node;
    }

    @Override
    public int hashCode() {
        return this.focusRequester.hashCode();
    }

    @Override
    public void g(rc2 rc) {
        // Order matters: j is called through the requester still stored in node.w before that
        // field is replaced, and b is called on the new one after.
        c01 node = (c01) rc;
        // Moves the node from the old requester to the new one.
        node.w.a.j(node);
        (node.w = this.focusRequester).a.b(node);
    }

    @Override
    public String toString() {
        return "FocusRequesterElement(focusRequester=" + this.focusRequester + ")";
    }
}
