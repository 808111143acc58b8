package unnamed;

import java.util.ArrayList;

/** Compose's FocusRequester under its obfuscated name: a holds the focus nodes bound to it. */
public class zz0 {
    public final Bound a = new Bound();

    /** The bound nodes (Compose's MutableVector): b adds one, j removes one. */
    public static final class Bound {
        private final ArrayList<Object> items = new ArrayList<>();

        public boolean b(Object node) {
            return items.add(node);
        }

        public boolean j(Object node) {
            return items.remove(node);
        }

        public int size() {
            return items.size();
        }
    }
}
