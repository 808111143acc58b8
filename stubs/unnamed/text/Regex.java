package unnamed.text;

import kotlin.sequences.Sequence;

/**
 * kotlin.text.Regex in the static call form the compiled Markdown renderer uses
 * (Regex.findAll(regex, text)); in package unnamed.text because a class named Regex in package
 * unnamed would shadow Kotlin's for every Kotlin file there.
 */
public final class Regex {
    public final kotlin.text.Regex regex;

    public Regex(String pattern) {
        this.regex = new kotlin.text.Regex(pattern);
    }

    /** The matches of regex in text, from its start (kotlin.text.MatchResult items). */
    public static Sequence<kotlin.text.MatchResult> findAll(Regex regex, CharSequence text) {
        return regex.regex.findAll(text, 0);
    }
}
