/*
 * Runnable that refreshes a toolbar's action buttons, so the refresh can be posted to run later.
 * Mode 0 uses the static Toolbar.refreshActionButtonsOf, and any other mode calls the instance
 * method.
 */
package unnamed;

import com.torlelio.nextui.elements.Toolbar;

public final class ToolbarTask implements Runnable {
    public final byte mode;
    public final Toolbar toolbar;

    public ToolbarTask(Toolbar toolbar, byte mode) {
        this.mode = mode;
        this.toolbar = toolbar;
    }

    public final void run() {
        byte mode = this.mode;
        Toolbar toolbar = this.toolbar;
        switch (mode) {
            case 0:
                Toolbar.refreshActionButtonsOf(toolbar);
                return;
            default:
                toolbar.refreshActionButtons();
                return;
        }
    }
}
