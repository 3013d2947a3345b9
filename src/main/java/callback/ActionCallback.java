package callback;

/**
 * Told when the user confirms a dialog's action.
 */
public interface ActionCallback {

    void onConfirm();
}
