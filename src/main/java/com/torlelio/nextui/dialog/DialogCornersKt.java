package com.torlelio.nextui.dialog;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.torlelio.superapp.R;

import java.util.List;

/** Rounded grouping of the rows of a dialog section. */
public final class DialogCornersKt {
    private DialogCornersKt() {
    }

    /**
     * Shape of a group of rows: large corners, or none when the group shows no row (so nothing
     * is drawn around an empty section).
     */
    public static ShapeAppearanceModel computeShape(List<View> rows, LinearLayout group) {
        boolean anyShown = false;
        if (rows != null) {
            for (View row : rows) {
                if (row != null && row.getVisibility() == View.VISIBLE) {
                    anyShown = true;
                    break;
                }
            }
        }
        float radius = anyShown ? group.getResources().getDimension(R.dimen.nextui_radius_large) : 0.0f;
        return ShapeAppearanceModel.builder().setAllCornerSizes(radius).build();
    }

    /** Gives the group a surface-coloured background of that shape and clips the rows to it. */
    public static void applyShape(LinearLayout group, ShapeAppearanceModel shape) {
        MaterialShapeDrawable background = new MaterialShapeDrawable(shape);
        int surface = MaterialColors.getColor(group, com.google.android.material.R.attr.colorSurfaceContainerHigh, Color.TRANSPARENT);
        background.setFillColor(ColorStateList.valueOf(surface));
        group.setBackground(background);
        group.setClipToOutline(true);
    }
}
