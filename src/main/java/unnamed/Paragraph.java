/*
 * An immutable ContentBlock that holds one text string. Equality, hash code and toString all
 * depend on that text alone.
 */
package unnamed;

/**
 * Абзац (текстовый блок)
 * Представлен в виде текста
 */
public final class Paragraph implements ContentBlock {

    public final String text;

    public Paragraph(String str) {
        super();
        // Calling str.getClass() throws NullPointerException on a null argument, so text is never
        // null and hashCode can use it directly.
        str.getClass();
        this.text = str;
    }

    public final boolean equals(Object other) {

        if (this == other) {
            return true;
        }

        if (!(other instanceof Paragraph)) {
            return false;
        }

        Paragraph that = (Paragraph) other;

        if (!Intrinsics.areEqual(this.text, that.text)) {
            return false;
        }

        return true;
    }

    public final int hashCode() {
        return this.text.hashCode();
    }

    public final String toString() {
        return cq2.k("Paragraph(text=", this.text, ")");
    }
}
