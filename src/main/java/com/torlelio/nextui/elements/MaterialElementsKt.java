package com.torlelio.nextui.elements;

import android.view.View;
import android.view.ViewGroup;

/**
 * Shared rules of the NextUI groups (ButtonGroup, ButtonToggleGroup, ToolbarMenuGroup, CheckBox,
 * BottomSheetDragHandleView). Television keeps the plain Material look with its focus states;
 * elsewhere the children get the NextUI press response instead of the Material ripple.
 */
public final class MaterialElementsKt {
    private MaterialElementsKt() {
    }

    /** True on television, where the Material look is kept as it is. */
    public static final boolean isLegacyMode(View view) {
        return AdaptiveElementsKt.isTelevision(view);
    }

    /** Same rule, as read by ToolbarMenuGroup. */
    public static final boolean hasMaterialStyle(View view) {
        return isLegacyMode(view);
    }

    /**
     * Lets the group's children draw their press response past the group's padding and bounds.
     * Runs again before each layout, so it must stay idempotent.
     */
    public static final void applyLegacyFallback(ViewGroup group) {
        group.setClipChildren(false);
        group.setClipToPadding(false);
    }

    /** Same step, as called by ToolbarMenuGroup. */
    public static final void applyMaterialStyle(ViewGroup group) {
        applyLegacyFallback(group);
    }
}
