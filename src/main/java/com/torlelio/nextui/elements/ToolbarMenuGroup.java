/*
 * A Material button group that, when MaterialElementsKt reports no material style, applies one and
 * strips each child's state animator and ripple before attaching a ripple through AppServiceHub.
 * The style check runs in the constructor and before every layout. Children are restyled when
 * added and after each layout, but only while hasMaterialStyle still reports false after the style
 * step.
 */
package com.torlelio.nextui.elements;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.torlelio.superapp.R;

import unnamed.AppServiceHub;
import com.google.android.material.button.MaterialButtonGroup;
import unnamed.MaterialComponentType;

public final class ToolbarMenuGroup extends MaterialButtonGroup {
    public ToolbarMenuGroup(Context context) {
        this(context, null, 6, 0);
    }

    public ToolbarMenuGroup(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 4, 0);
    }

    public ToolbarMenuGroup(Context context, AttributeSet attributeSet, int defaultsMask, int marker) {
        this(context, (defaultsMask & 2) != 0 ? null : attributeSet, R.attr.toolbarMenuGroupStyle);
    }

    public ToolbarMenuGroup(Context context, AttributeSet attributeSet, int defStyleAttr) {
        super(context, attributeSet, defStyleAttr);
        // If a material style is already present, the constructor leaves the group as it is.
        if (MaterialElementsKt.hasMaterialStyle(this)) {
            return;
        }
        MaterialElementsKt.applyMaterialStyle(this);
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        // Retried before each layout, so a style not applied during construction is applied here,
        // ahead of the superclass layout.
        if (!MaterialElementsKt.hasMaterialStyle(this)) {
            MaterialElementsKt.applyMaterialStyle(this);
        }
        super.onLayout(changed, left, top, right, bottom);
        // A true result skips all child restyling on this pass.
        if (MaterialElementsKt.hasMaterialStyle(this)) {
            return;
        }
        int childCount = getChildCount();
        for (int i = 0; i < childCount; i++) {
            // Each child loses its animator, MaterialButtons get a transparent ripple, and then
            // the AppServiceHub ripple is attached.
            View childAt = getChildAt(i);
            childAt.setStateListAnimator(null);
            if (childAt instanceof MaterialButton) {
                MaterialButton materialButton = (MaterialButton) childAt;
                materialButton.setStateListAnimator(null);
                materialButton.setRippleColor(ColorStateList.valueOf(0));
            }
            AppServiceHub.attachRipple(childAt, MaterialComponentType.BUTTON_ICON, null, 4);
        }
    }

    @Override
    public final void onViewAdded(View child) {
        child.getClass();
        super.onViewAdded(child);
        // Follows the same rule as onLayout: a group with a material style leaves new children
        // untouched.
        if (MaterialElementsKt.hasMaterialStyle(this)) {
            return;
        }
        child.setStateListAnimator(null);
        if (child instanceof MaterialButton) {
            MaterialButton materialButton = (MaterialButton) child;
            materialButton.setStateListAnimator(null);
            materialButton.setRippleColor(ColorStateList.valueOf(0));
        }
        AppServiceHub.attachRipple(child, MaterialComponentType.BUTTON_ICON, null, 4);
    }
}
