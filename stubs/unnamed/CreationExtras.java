package unnamed;

/** androidx.lifecycle's CreationExtras under the name the activity code uses. */
public abstract class CreationExtras extends androidx.lifecycle.viewmodel.CreationExtras {}
