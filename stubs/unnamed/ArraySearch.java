package unnamed;

/** The index of an element in an array by identity or equality, or -1. */
public final class ArraySearch {
    private ArraySearch() {}

    public static int indexOf(Object[] array, Object element) {
        for (int i = 0; i < array.length; i++) {
            if (array[i] != null && array[i].equals(element)) {
                return i;
            }
        }
        return -1;
    }
}
