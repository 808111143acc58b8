package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A profile field of a respondent that an interview analysis can suggest a value for: one per
 * RespondentField (name, age, gender, city, occupation, position, experience), in that order.
 */
public final class ProfileField {
    public static final List<ProfileField> entries;

    static {
        ArrayList<ProfileField> all = new ArrayList<>();
        for (RespondentField field : RespondentField.values()) {
            all.add(new ProfileField(field));
        }
        entries = Collections.unmodifiableList(all);
    }

    public final RespondentField field;

    private ProfileField(RespondentField field) {
        this.field = field;
    }

    public static ProfileField of(RespondentField field) {
        return entries.get(field.ordinal());
    }

    public int ordinal() {
        return field.ordinal();
    }

    public String name() {
        return field.name();
    }

    @Override
    public String toString() {
        return field.name();
    }
}
