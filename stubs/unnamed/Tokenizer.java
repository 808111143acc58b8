package unnamed;

import kotlin.text.Regex;

/** kotlin.text's Regex under the name the natural-order comparison uses, with its findAll. */
public final class Tokenizer {
    public final Regex regex;

    public Tokenizer(String pattern) {
        this.regex = new Regex(pattern);
    }

    /** Every match of the tokenizer in text, in order. */
    public static TokenSequence tokenize(Tokenizer tokenizer, CharSequence text) {
        return new TokenSequence(tokenizer.regex.findAll(text, 0));
    }
}
