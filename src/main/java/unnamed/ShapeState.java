package unnamed;

import android.view.View;

import com.google.android.material.shape.ShapeAppearanceModel;

/**
 * The shape a view had before liquid glass reshaped it (saved once, restored on leaving glass).
 */
public final class ShapeState {
    public final View view;
    public boolean applied;
    public ShapeAppearanceModel shapeModel;
    public int insetTop;
    public int insetBottom;
    public int minHeight;
    public int minWidth;
    public float radius;

    public ShapeState(View view) {
        this.view = view;
    }
}
