package unnamed;

/**
 * Hears the one outcome of SettingsDialogs.showSettingsDialog: the open-settings button, the decline (button or
 * cancel), or the dialog being skipped because it could not be shown.
 */
public interface SettingsDialogCallback {
    void onPrimaryClick();

    void onSecondaryClick();

    void onSkipped();
}
