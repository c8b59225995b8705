/*
 * Declares what a provider of Material ShapeAppearanceModel values offers: a default, an array, a
 * lookup by state set, a stateful flag and a corner-size variant.
 */
package unnamed;
import com.google.android.material.shape.ShapeAppearanceModel;

public interface MaterialShapeProvider {
    ShapeAppearanceModel getDefaultShape();

    ShapeAppearanceModel[] getShapeAppearanceModels();

    ShapeAppearanceModel getShapeForState(int[] states);

    boolean isStateful();

    ShapeAppearanceModel withCornerSize(float cornerSize);
}
