/*
 * Static helpers for the element classes. isTelevision reads a boolean resource that decides
 * whether a view keeps framework press feedback or suppresses it. applyLiquidGlassState turns a
 * boolean into a mode for a listener. collectClickableElements gathers interactive views from a
 * subtree into a list the caller supplies.
 */
package com.torlelio.nextui.elements;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.appcompat.widget.ActionMenuView;

import com.google.android.material.button.MaterialButton;
import com.torlelio.superapp.R;

import unnamed.ModeListener;
import unnamed.EffectiveModeEnum;
import java.util.List;

public final class AdaptiveElementsKt {
    public static final boolean isTelevision(View view) {
        try {
            // Any failure while reading the flag, such as a missing resource, is caught and
            // treated as not a television.
            return view.getResources().getBoolean(R.bool.nextui_television);
        } catch (Throwable th) {
            return false;
        }
    }

    public static final void applyLiquidGlassState(ModeListener modeListener, boolean enabled) {
        if (modeListener != null) {
            // Only ENABLED or DISABLED is ever sent, so this call cannot return a listener to
            // INHERIT. A null listener is ignored.
            modeListener.onModeChanged(enabled ? EffectiveModeEnum.ENABLED : EffectiveModeEnum.DISABLED);
        }
    }

    // Walks the view tree and collects image buttons, menu text items and material buttons other than the toolbar itself.
    public static final void collectClickableElements(Toolbar toolbar, List set, View current) {
        boolean isTextViewInMenu = (current instanceof android.widget.TextView) && (((android.widget.TextView) current).getParent() instanceof ActionMenuView);
        if ((current instanceof ImageButton) || isTextViewInMenu || ((current instanceof MaterialButton) && current != toolbar)) {
            set.add(current);
        }
        if (current instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) current;
            int count = group.getChildCount();
            for (int i = 0; i < count; i++) {
                View child = group.getChildAt(i);
                child.getClass();
                // The walk is depth-first and pre-order, so a view is added before its
                // descendants. Entries are appended without checking whether the list already
                // holds them.
                collectClickableElements(toolbar, set, child);
            }
        }
    }
}
