/*
 * Two surface style variants: a neutral one and a liquid one.
 */
package unnamed;

public enum SurfaceStyle {
  V1_NEUTRAL,

  V2_LIQUID;
}
