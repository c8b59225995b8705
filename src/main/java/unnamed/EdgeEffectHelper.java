package unnamed;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EdgeEffect;

/**
 * Compatibility wrapper for Android EdgeEffect.
 * Handles API differences for creating EdgeEffect and calculating pull distance.
 */
public abstract class EdgeEffectHelper {

  /**
   * Creates an EdgeEffect, falling back to the context-only constructor.
   * 
   * @param context The context the effect is running in.
   * @param attrs The attributes of the XML tag that is inflating the view.
   * @return A new EdgeEffect.
   */
  public static EdgeEffect createEdgeEffect(Context context, AttributeSet attrs) {
    // Any Throwable from the two-argument constructor, for example on platforms without it, falls
    // back to the context-only one.
    try {
      return new EdgeEffect(context, attrs);
    } catch (Throwable e) {
      // Robustness: Fallback if attrs constructor fails for any reason
      return new EdgeEffect(context);
    }
  }

  /**
   * Returns the pull distance for the edge effect.
   * Returns 0 if the call fails.
   * 
   * @return The pull distance.
   */
  public static float getDistanceCompat(EdgeEffect edgeEffect) {
    try {
      // Platforms lacking getDistance report 0, as if no pull were showing.
      return edgeEffect.getDistance();
    } catch (Throwable e) {
      return 0.0f;
    }
  }

  /**
   * Modifies both the position of the current touch and the overall pull to
   * reflect a change in displacement.
   * 
   * @param deltaDistance Change in distance since the last call.
   * @param displacement The relative horizontal displacement.
   * @return The pull distance consumed, or 0 if the fallback was used.
   */
  public static float onPullDistanceCompat(EdgeEffect edgeEffect, float deltaDistance, float displacement) {
    try {
      // Without onPullDistance, onPull still applies the pull, but no consumed amount can be
      // reported, so 0 is returned.
      return edgeEffect.onPullDistance(deltaDistance, displacement);
    } catch (Throwable e) {
      edgeEffect.onPull(deltaDistance, displacement);
      return 0.0f;
    }
  }
}
