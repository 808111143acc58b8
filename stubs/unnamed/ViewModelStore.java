package unnamed;

/** androidx.lifecycle.ViewModelStore under the name the activity code uses. */
public class ViewModelStore extends androidx.lifecycle.ViewModelStore {}
