package unnamed;

import kotlin.text.RegexOption;

/** kotlin.text.RegexOption under the name the recovered code uses. */
public final class PatternOption {
    private PatternOption() {}

    public static final RegexOption IGNORE_CASE = RegexOption.IGNORE_CASE;
}
