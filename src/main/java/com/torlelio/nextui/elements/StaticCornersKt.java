/*
 * Reads a corner-role code from a view's XML attributes and, unless those same attributes already
 * set a style, background or shape, gives all four corners of the view's shape appearance one size
 * chosen by that role. Codes 0 to 4 map to CONTROL, BUTTON, SURFACE, DIALOG and ACTION; any other
 * value, including the missing-attribute default, leaves the view untouched. The Shapeable passed
 * in must also be a View, because its resources are read through that cast.
 */
package com.torlelio.nextui.elements;

import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;

import com.torlelio.superapp.R;

import com.google.android.material.shape.AbsoluteCornerSize;
import com.google.android.material.shape.CornerSize;
import unnamed.ExceptionThrowers;
import com.google.android.material.shape.RelativeCornerSize;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

public final class StaticCornersKt {
    /**
     * Meant to run from a view constructor with the inflation attributes; a null attribute set
     * yields no role, so the method returns without changes.
     */
    public static final void applyCornerRole(AttributeSet attributeSet, Shapeable shapeable) {
        CornerRole cornerRole;
        if (attributeSet != null) {
            // Integer.MIN_VALUE is the default for an absent attribute; it matches none of 0 to 4,
            // so the role stays null.
            int attributeIntValue = attributeSet.getAttributeIntValue("http://schemas.android.com/apk/res-auto", "nextUiCornerRole", Integer.MIN_VALUE);
            if (attributeIntValue == 0) {
                cornerRole = CornerRole.CONTROL;
            } else if (attributeIntValue == 1) {
                cornerRole = CornerRole.BUTTON;
            } else if (attributeIntValue == 2) {
                cornerRole = CornerRole.SURFACE;
            } else if (attributeIntValue == 3) {
                cornerRole = CornerRole.DIALOG;
            } else {
                cornerRole = attributeIntValue == 4 ? CornerRole.ACTION : null;
            }
        } else {
            cornerRole = null;
        }
        if (cornerRole == null) {
            return;
        }
        // An explicit style, background or shape attribute takes precedence over the corner role.
        if (attributeSet != null) {
            boolean hasShapeOverride = false;
            if (attributeSet.getAttributeValue(null, "style") != null || attributeSet.getAttributeValue("http://schemas.android.com/apk/res/android", "background") != null) {
                return;
            }
            // Each name is checked in both the app namespace and the null namespace, and any
            // single hit counts as an override.
            String[] shapeAttributes = {"cornerRadius", "cardCornerRadius", "chipCornerRadius", "cornerSize", "shapeAppearance", "shapeAppearanceOverlay"};
            int i = 0;
            while (true) {
                // The bound 6 equals the length of shapeAttributes, so adding a name to the array
                // also requires raising this bound.
                if (i >= 6) {
                    break;
                }
                String attributeName = shapeAttributes[i];
                if (attributeSet.getAttributeValue("http://schemas.android.com/apk/res-auto", attributeName) != null || attributeSet.getAttributeValue(null, attributeName) != null) {
                    hasShapeOverride = true;
                    break;
                }
                i++;
            }
            if (hasShapeOverride) {
                return;
            }
        }
        // The cast throws ClassCastException if the Shapeable is not a View.
        Resources resources = ((View) shapeable).getResources();
        resources.getClass();
        CornerSize absoluteCornerSize = null;
        // Branches are keyed on ordinals 0 to 4. Ordinal 1 gets a size relative to the shape's
        // bounds; the others get fixed sizes from dimension resources.
        int ordinal = cornerRole.ordinal();
        if (ordinal != 0) {
            if (ordinal != 1) {
                if (ordinal != 2) {
                    if (ordinal != 3) {
                        if (ordinal == 4) {
                            absoluteCornerSize = new AbsoluteCornerSize(resources.getDimension(R.dimen.nextui_radius_action));
                        } else {
                            ExceptionThrowers.throwFailure();
                            return;
                        }
                    } else {
                        absoluteCornerSize = new AbsoluteCornerSize(resources.getDimension(R.dimen.nextui_radius_large));
                    }
                } else {
                    absoluteCornerSize = new AbsoluteCornerSize(resources.getDimension(R.dimen.nextui_radius_page));
                }
            } else {
                // A relative size of 0.5 gives fully rounded ends; for example, a 48-pixel-tall
                // button that is wider than it is tall gets 24-pixel corners.
                absoluteCornerSize = new RelativeCornerSize(0.5f);
            }
        } else {
            absoluteCornerSize = new AbsoluteCornerSize(resources.getDimension(R.dimen.nextui_radius_extra_small));
        }
        // The builder starts from the current model, so everything except the corner sizes is
        // kept, and all four corners share one size object.
        ShapeAppearanceModel.Builder builder = shapeable.getShapeAppearanceModel().toBuilder();
        builder.setTopLeftCornerSize(absoluteCornerSize);
        builder.setTopRightCornerSize(absoluteCornerSize);
        builder.setBottomRightCornerSize(absoluteCornerSize);
        builder.setBottomLeftCornerSize(absoluteCornerSize);
        shapeable.setShapeAppearanceModel(builder.build());
    }
}
