package unnamed.text;

/** kotlin.text.MatchGroupCollection: a match's groups by number, null for a group that took no part. */
public final class MatchGroupCollection {
    private final kotlin.text.MatchGroupCollection groups;

    public MatchGroupCollection(kotlin.text.MatchGroupCollection groups) {
        this.groups = groups;
    }

    public kotlin.text.MatchGroup get(int index) {
        return groups.get(index);
    }
}
