package unnamed;

/**
 * Hears a choice in a toggle group: the id of the checked button and whether the choice changed
 * (LicenceSelectionListener, the lifetime screen's licence choice). Only what that implementer declares.
 */
public interface ButtonToggleListener {
    void onToggled(int checkedId, boolean isChanged);
}
