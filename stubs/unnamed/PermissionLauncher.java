package unnamed;

/**
 * androidx.activity's ActivityResultLauncher for RequestMultiplePermissions, as the record screen
 * calls it: launch(permissions) asks the user for them.
 */
public interface PermissionLauncher {
    void launch(String[] permissions);
}
