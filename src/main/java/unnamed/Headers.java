/*
 * An immutable header list stored as one flat array that alternates name and value, so pair i sits
 * at indices 2i and 2i+1. get does a case-insensitive lookup, size halves the array length, and
 * iteration builds name/value Pairs through HeaderUtils. toString prints one "name: value" line
 * per pair. Equality and hash compare the raw array element by element, so order and case matter
 * there even though get ignores case.
 */
package unnamed;

import kotlin.Pair;
import java.util.Arrays;
import java.util.Iterator;

public final class Headers implements Iterable, HeadersMarker {
    public static final Headers EMPTY = new Headers(new String[0]);
    public final String[] namesAndValues;

    public Headers(String[] namesAndValues) {
        this.namesAndValues = namesAndValues;
    }

    public final String get(String name) {
        String[] namesAndValues = this.namesAndValues;
        namesAndValues.getClass();
        // Scan name/value pairs from the end, so the last matching name wins
        int index = namesAndValues.length - 2;
        // With six entries, index starts at 4 and the scan visits 4, 2 and 0. The loop runs only
        // when last <= index.
        int last = ProgressionUtil.lastElement(index, 0, -2);
        if (last <= index) {
            for (; !name.equalsIgnoreCase(namesAndValues[index]); index -= 2) {
                if (index == last) {
                    return null;
                }
            }
            // The value follows its name, so the match index plus one is returned.
            index++;
            return namesAndValues[index];
        }
        return null;
    }

    @Override
    public final boolean equals(Object obj) {
        return (obj instanceof Headers) && Arrays.equals(this.namesAndValues, ((Headers) obj).namesAndValues);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.namesAndValues);
    }

    @Override
    public final Iterator iterator() {
        int size = size();
        Pair[] pairArr = new Pair[size];
        for (int i = 0; i < size; i++) {
            String name = HeaderUtils.name(this, i);
            String value = HeaderUtils.value(this, i);
            pairArr[i] = new Pair(name, value);
        }
        return new PairIterator(pairArr, (byte) 1);
    }

    public final int size() {
        // Integer division drops a trailing unpaired entry, so a five-element array reports 2
        // pairs.
        return this.namesAndValues.length / 2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        int size = size();
        for (int i = 0; i < size; i++) {
            String name = HeaderUtils.name(this, i);
            String value = HeaderUtils.value(this, i);
            sb.append(name);
            sb.append(": ");
            // Values whose names RedactUtils flags as sensitive are replaced by a mask before they
            // are appended.
            if (RedactUtils.isSensitive(name)) {
                value = "██";
            }
            sb.append(value);
            sb.append("\n");
        }
        return sb.toString();
    }
}
