package unnamed;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

/** kotlin.text.Regex under the name the recovered code uses. */
public final class TextPattern {
    public final Regex regex;

    public TextPattern(String pattern) {
        this.regex = new Regex(pattern);
    }

    public TextPattern(String pattern, RegexOption option) {
        this.regex = new Regex(pattern, option);
    }

    public boolean matches(CharSequence input) {
        return regex.matches(input);
    }
}
