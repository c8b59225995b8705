/*
 * Read-only state of a UI element: items, options, status, source corner, orientation, and
 * enabled, active and ready flags.
 */
package unnamed;

import java.util.List;

public interface ViewState2 extends UiElement {
    List getItems();

    boolean isEnabled();

    ViewStatus getState();

    List getOptions();

    Corner getSource();

    Orientation getMode();

    boolean isActive();

    boolean isReady();
}
