package unnamed;

/**
 * The clipboard controller's shared instance. Its one caller, BranchedSuspendTask kind 0 (the file
 * manager's voice search), only reads {@code instance} and uses nothing of it, so the class has that member alone.
 */
public final class ClipboardController {
    public static final ClipboardController instance = new ClipboardController();

    private ClipboardController() {
    }
}
