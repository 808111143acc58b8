/*
 * Stores a thumb's interaction source, checked flag and animation spec, and hands them to a g74
 * node. f builds a fresh node with C and D set to NaN, and g copies the current values onto an
 * existing node. equals and hashCode use the same three values, in the same order.
 */
package unnamed;

final class ThumbElement extends xc2 {

    public final df2 interactionSource;
    public final boolean checked;
    public final ju3 animationSpec;

    public ThumbElement(df2 interactionSource,
                        boolean checked,
                        ju3 animationSpec) {

        this.interactionSource = interactionSource;
        this.checked = checked;
        this.animationSpec = animationSpec;
    }

    // переопределение equals
    @Override
    public final boolean equals(Object obj) {

        if (this == obj) {
            return true;
        }

        if (!(obj instanceof ThumbElement)) {
            return false;
        }

        ThumbElement other = (ThumbElement) obj;

        return Intrinsics.areEqual(interactionSource, other.interactionSource)
                && this.checked == other.checked
                && this.animationSpec.equals(other.animationSpec);
    }

    // создание node
    @Override
    public final rc2 f() {

        g74 node = new g74();

        node.w = this.interactionSource;
        node.x = this.checked;
        node.y = this.animationSpec;

        node.C = Float.NaN;
        node.D = Float.NaN;

        return node;
    }

    // обновление node
    @Override
    public final void g(rc2 node) {

        g74 element = (g74) node;

        element.w = interactionSource;

        // The comparison runs before x is overwritten, so e72.A is called on the node only when
        // the checked flag actually flips.
        boolean changed = element.x != checked;

        if (changed) {
            e72.A(element);
        }

        element.x = checked;

        element.y = animationSpec;

        // B and A are filled from D and C only while they are still null and the source float is a
        // number. A node fresh from f has NaN in both, so neither is set until C or D holds a
        // number.
        if (element.B == null && !Float.isNaN(element.D)) {
            element.B = t72.b(element.D);
        }

        if (element.A == null && !Float.isNaN(element.C)) {
            element.A = t72.b(element.C);
        }
    }

    // переопределение hashCode
    @Override
    public final int hashCode() {

        int result = sr1.e(interactionSource.hashCode() * 31, 31, checked);
        result = animationSpec.hashCode() + result;

        return result;
    }

    // переопределение toString
    @Override
    public final String toString() {

        return "ThumbElement("
                + "interactionSource=" + interactionSource
                + ", checked=" + checked
                + ", animationSpec=" + animationSpec
                + ")";
    }
}
