package com.torlelio.nextui.elements;

/**
 * Corner size family set in layouts with app:nextUiCornerRole (0 to 4, in this order); see
 * StaticCornersKt.applyCornerRole.
 */
public enum CornerRole {
    CONTROL,
    BUTTON,
    SURFACE,
    DIALOG,
    ACTION;
}
