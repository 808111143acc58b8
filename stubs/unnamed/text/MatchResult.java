package unnamed.text;

import java.util.List;

/** kotlin.text.MatchResult with its groups as a field, as the compiled code reads it. */
public final class MatchResult {
    private final kotlin.text.MatchResult match;
    public final MatchGroupCollection groups;

    public MatchResult(kotlin.text.MatchResult match) {
        this.match = match;
        this.groups = new MatchGroupCollection(match.getGroups());
    }

    public IntRange range() {
        return new IntRange(match.getRange());
    }

    /** Each group's text, "" for a group that took no part. */
    public List<String> groupValues() {
        return match.getGroupValues();
    }
}
