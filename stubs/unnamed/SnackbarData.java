package unnamed;

/** Material3's SnackbarData: the message shown, and how it goes away. */
public interface SnackbarData {
    String getMessage();

    String getActionLabel();

    void performAction();

    void dismiss();
}
