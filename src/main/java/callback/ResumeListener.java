package callback;

/** Receives the name typed into the rename (ResumeDialog) dialog when it is confirmed. */
public interface ResumeListener {
    void onRename(String name);
}
