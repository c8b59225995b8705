/*
 * Connects a fragment's toolbar to the host activity's menu system by registering a
 * ToolbarMenuProvider that receives this binder, scoped to the fragment's view lifecycle. attach
 * does nothing once the attached flag is set, and it needs the fragment attached to an activity
 * with its view created.
 */
package unnamed;
import androidx.lifecycle.LifecycleOwner;
import kotlin.jvm.functions.Function1;
import androidx.fragment.app.Fragment;

import androidx.fragment.app.FragmentActivity;

import com.torlelio.nextui.elements.Toolbar;

import java.util.HashMap;

public final class ToolbarBinder {
    public final Fragment activity;
    public FragmentActivity fragmentActivity;
    public final Toolbar toolbar;
    public final int viewId;
    public final Function1 onNavigationClick;
    public final Function1 onActionClick;
    public boolean attached;
    public final ToolbarMenuProvider listener;

    public ToolbarBinder(
            Fragment activity,
            Toolbar toolbar,
            int viewId,
            Function1 onNavigationClick,
            Function1 onActionClick
    ) {
        this.activity = activity;
        this.toolbar = toolbar;
        this.viewId = viewId;
        this.onNavigationClick = onNavigationClick;
        this.onActionClick = onActionClick;

        // The provider is created once here, so every registration uses the same instance.
        this.listener = new ToolbarMenuProvider(this);
    }

    public final void attach() {
        // Guards against registering the same provider twice.
        if (attached) {
            return;
        }

        Fragment fragment = activity;

        // requireActivity throws IllegalStateException if the fragment has no activity, before any
        // state changes.
        FragmentActivity activity = fragment.requireActivity();

        fragmentActivity = activity;

        // getViewLifecycleOwner throws if the fragment's view has not been created yet.
        LifecycleOwner viewLifecycleOwner = fragment.getViewLifecycleOwner();

        // The activity's MenuHostHelper: it replaces any registration left over from an earlier
        // view lifecycle and ties the menu to the fragment's view rather than the fragment.
        fragmentActivity.addMenuProvider(listener, viewLifecycleOwner);

        attached = true;
    }
}
