/*
 * Holds parsed lines together with speaker, language and engine lists; equality, hashing and the
 * Result(...) string all use those four lists.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ParseResult {
    public final ArrayList lines;
    public final List speakers;
    public final List languages;
    public final List engines;

    public ParseResult(ArrayList lines, List speakers, List languages, List engines) {
        this.lines = lines;
        this.speakers = speakers;
        this.languages = languages;
        this.engines = engines;
    }

    /** The same result from lines held in any list (TranscriptionPipeline's flattened chunks). */
    public ParseResult(List lines, List speakers, List languages, List engines) {
        // The lines are copied into a new ArrayList, so later changes to the caller's list do not
        // reach this result, while the other lists are stored as given.
        this(new ArrayList(lines), speakers, languages, engines);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            if (obj instanceof ParseResult) {
                ParseResult result = (ParseResult) obj;
                // Only speakers goes through ObjectUtils.areEqual; the other three are compared by
                // calling equals on this result's list.
                if (lines.equals(result.lines) && ObjectUtils.areEqual(speakers, result.speakers) && languages.equals(result.languages) && engines.equals(result.engines)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // This gives the same weights as 31*(31*(31*lines+speakers)+languages)+engines.
        return engines.hashCode() + ((((lines.hashCode() * 31) + speakers.hashCode()) * 31) + languages.hashCode()) * 31;
    }

    @Override
    public String toString() {
        return "Result(lines=" + lines + ", speakers=" + speakers + ", languages=" + languages + ", engines=" + engines + ")";
    }
}
