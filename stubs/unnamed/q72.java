package unnamed;

import java.util.regex.Matcher;

/** A regular-expression match (Kotlin's MatcherMatchResult); a returns the group values. */
public final class q72 {
    private final Matcher matcher;

    public q72(Matcher matcher, CharSequence input) {
        this.matcher = matcher;
    }

    public o72 a() {
        return new o72(matcher);
    }
}
