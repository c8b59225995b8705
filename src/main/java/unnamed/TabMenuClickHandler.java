/*
 * Handles two TabListFragment callbacks in one Function1, chosen by the action byte. Action 0
 * receives a clicked MenuItem and, for the close-tabs item, replaces any open dialog with a new
 * confirmation dialog. Every other action receives a tab id string and forwards it to the
 * fragment's adapter.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import android.content.Context;
import android.view.MenuItem;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.fragment.TabListFragment;

public final class TabMenuClickHandler implements Function1 {
    public final byte action;
    public final TabListFragment fragment;

    public TabMenuClickHandler(TabListFragment fragment, byte action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        boolean handled = false;
        // Action 0 returns a Boolean for the menu callback, while other actions return Unit.
        switch (action) {
            case 0:
                MenuItem item = (MenuItem) obj;
                if (item.getItemId() == R.id.action_close_tabs) {
                    TabListFragment fragment = this.fragment;
                    // A detached fragment or a missing context skips the dialog, but the click is
                    // still reported as handled.
                    if (fragment.isAdded()) {
                        Context c = fragment.getContext();
                        if (c != null) {
                            try {
                                // Any error from dismissing the earlier dialog is swallowed, so it
                                // cannot stop the new dialog from opening.
                                androidx.appcompat.app.AlertDialog dialog = fragment.dialog;
                                if (dialog != null) {
                                    dialog.dismiss();
                                }
                            } catch (Throwable ignored) {
                            }

                            // The dialog is stored on the fragment so the next click can dismiss
                            // it; only the confirm button gets a listener.
                            fragment.dialog = new AlertDialogBuilder(c, 0, 2, null).setTitle(R.string.action_close_all_tabs)
                                    .setNegativeButton(R.string.exit_dialog_cancel, null)
                                    .setPositiveButton(R.string.action_close_all_tabs, new DialogClickListener3(fragment, (byte) 16))
                                    .show();
                        }
                    }
                    handled = true;
                }
                // Other item ids return false.
                return handled;
            default:
                String str = (String) obj;
                TabListAdapter adapter = this.fragment.adapter;
                if (adapter != null) {
                    // The active tab id changed: the adapter re-marks the selected card.
                    adapter.updateSelection(str);
                }
                return Unit.INSTANCE;

        }
    }
}
