/*
 * Both pickers are composables written against explicit Composer calls. Each opens a restart group
 * and a column node, emits its children, then closes the node and the group in reverse order. The
 * private choice helper makes one clickable line of text for both pickers.
 */
package unnamed;

import com.jalteno.app.R;

import java.util.List;
import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The record screen's pickers: the course (or project) field, which offers the earlier courses
 * that start with what is typed, and the language choice (Russian, English, or another language,
 * entered on the screen).
 */
public final class PickerFieldKt {
    private PickerFieldKt() {}

    /** The outlined field's defaults mask with the modifier, label, placeholder and single line given. */
    private static final int FIELD_DEFAULTS = ((1 << 23) - 1) & ~((1 << 2) | (1 << 6) | (1 << 7) | (1 << 17));

    public static void coursePicker(String value, List options, DatabaseAction onChange, Object modifier, String label, String placeholder, Composer composer, int changed, int defaults) {
        composer.startRestartGroup(0x436f7572);
        Nodes.layout(composer, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), modifier);
        OutlinedTextFieldKt.outlinedTextField(value, onChange, Modifiers.FILL_MAX_WIDTH, true, false, null, text(label), text(placeholder),
                null, null, null, null, null, true, 1, 1, null, null, composer, 0, 0, FIELD_DEFAULTS);
        // For the value " ma", typed is "ma": "Mathematics" is offered. For the value "math",
        // "Math" is hidden because an exact match is never offered. An empty field offers nothing.
        String typed = value.trim().toLowerCase(Locale.ROOT);
        for (Object option : options) {
            String course = (String) option;
            boolean offered = !typed.isEmpty() && course.toLowerCase(Locale.ROOT).startsWith(typed) && !course.equalsIgnoreCase(value.trim());
            // A replace group keyed 1 or 0 for every option keeps the composer's slots aligned
            // when an option switches between shown and hidden.
            composer.startReplaceGroup(offered ? 1 : 0);
            if (offered) {
                choice(composer, course, false, () -> onChange.invoke(course));
            }
            composer.endGroup(false);
        }
        composer.endNode();
        composer.endRestartGroup();
    }

    public static void languagePicker(String value, DatabaseAction onChange, Runnable2 onOther, Object modifier, String label, Composer composer, int changed) {
        composer.startRestartGroup(0x4c616e67);
        Nodes.layout(composer, MeasurePolicy.column(Arrangement.TOP_OR_START, Alignment.START), modifier);
        Nodes.text(composer, label, null, Colors.UNSPECIFIED, null, 0, 1, true, 1);
        // known becomes true if any language code equals the trimmed, lower-cased value, and it
        // decides how the other entry reads and whether it is selected.
        String code = value.trim().toLowerCase(Locale.ROOT);
        boolean known = false;
        for (Language language : Language.values()) {
            boolean selected = language.getCode().equals(code);
            known |= selected;
            // Every language except RUSSIAN is labelled with the English string.
            int name = language == Language.RUSSIAN ? R.string.language_russian : R.string.language_english;
            choice(composer, composer.getContext().getString(name), selected, () -> onChange.invoke(language.getCode()));
        }
        String other = composer.getContext().getString(R.string.language_other_dialog_title);
        // For an unknown value such as "de", the other entry reads the dialog title, a colon and
        // the raw value, and is shown selected.
        choice(composer, known ? other : other + ": " + value, !known, () -> onOther.invoke());
        composer.endNode();
        composer.endRestartGroup();
    }

    private static void choice(Composer composer, String text, boolean selected, Function0<Object> onClick) {
        composer.startRestartGroup(0x43686f);
        ColorScheme colors = (ColorScheme) composer.consume(ThemeLocals.COLOR_SCHEME);
        Object chain = Modifiers.clickable(Modifiers.padding(null, 0f, 4f, 0f, 4f), true, onClick);
        // The selected choice takes the primary color, and the others keep the unspecified
        // default.
        Nodes.text(composer, text, chain, selected ? colors.primary : Colors.UNSPECIFIED, null, 0, 1, true, 1);
        composer.endRestartGroup();
    }

    /**
     * Wraps a string as the composable slot that the outlined field takes for its label and
     * placeholder.
     */
    private static Function2<Object, Object, Object> text(String text) {
        return (composer, changed) -> {
            Nodes.text((Composer) composer, text, null, Colors.UNSPECIFIED, null, 0, 1, true, 0);
            return kotlin.Unit.INSTANCE;
        };
    }
}
