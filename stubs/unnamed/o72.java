package unnamed;

import java.util.AbstractList;
import java.util.regex.Matcher;

/** The group values of a match: group i, or "" for a group that took no part. */
public final class o72 extends AbstractList<String> {
    private final Matcher matcher;

    public o72(Matcher matcher) {
        this.matcher = matcher;
    }

    @Override
    public String get(int index) {
        String group = matcher.group(index);
        return group == null ? "" : group;
    }

    @Override
    public int size() {
        return matcher.groupCount() + 1;
    }
}
