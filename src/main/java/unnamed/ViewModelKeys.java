package unnamed;

import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The view models the object graph makes (Hilt's view-model keys), by class name; any other class
 * goes to the activity's default factory.
 */
public final class ViewModelKeys {
    public static final ViewModelKeys APP = new ViewModelKeys(SettingsViewModel.class.getName(),
            LectureListViewModel.class.getName(), LectureDetailViewModel.class.getName(),
            StorageViewModel.class.getName(), RecordViewModel.class.getName(), InterviewEditorViewModel.class.getName(),
            RespondentsViewModel.class.getName(), RespondentViewModel.class.getName(), ProjectMapViewModel.class.getName(),
            SignInViewModel.class.getName());

    public final Set<String> names;

    public ViewModelKeys(String... names) {
        LinkedHashSet<String> set = new LinkedHashSet<>();
        Collections.addAll(set, names);
        this.names = Collections.unmodifiableSet(set);
    }

    public boolean contains(Class<?> modelClass) {
        return names.contains(modelClass.getName());
    }
}
