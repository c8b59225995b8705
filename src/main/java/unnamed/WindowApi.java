/*
 * Static pass-throughs to Android window-insets, view, font, display and trace APIs. Each method
 * forwards its arguments to one platform call and returns that call's result unchanged. None of
 * the methods keeps state, so they can be called in any order.
 */
package unnamed;

import android.graphics.Insets;
import android.graphics.Matrix;
import android.graphics.Typeface;
import android.graphics.fonts.Font;
import android.graphics.fonts.FontFamily;
import android.os.Trace;
import android.view.Display;
import android.view.DisplayCutout;
import android.view.View;
import android.view.WindowInsets;

import java.io.IOException;

public abstract class WindowApi {
  /**
   * Builder setters change the given WindowInsets.Builder in place and return nothing; the insets
   * take effect once build is called on the builder.
   */
  public static void setMandatoryGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setMandatorySystemGestureInsets(insets);
  }
  /**
   * The side getters read Insets' public final fields, which are in pixels.
   */
  public static int getBottom(Insets insets) {
    return insets.bottom;
  }
  public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setTappableElementInsets(insets);
  }
  public static float getTransitionAlpha(View view) {
    return view.getTransitionAlpha();
  }
  public static int insetsHashCode(Insets insets) {
    return insets.hashCode();
  }
  /**
   * Arguments are in left, top, right, bottom order, as Insets.of expects.
   */
  public static Insets createInsets(int i, int i2, int i3, int i4) {
    return Insets.of(i, i2, i3, i4);
  }
  public static Insets getTappableElementInsets(WindowInsets windowInsets) {
    return windowInsets.getTappableElementInsets();
  }
  /**
   * Fallback families added with addCustomFallback are used in the order they were added once
   * build produces the Typeface.
   */
  public static Typeface buildFallback(Typeface.CustomFallbackBuilder customFallbackBuilder) {
    return customFallbackBuilder.build();
  }
  public static Font.Builder setVariationSettings(Font.Builder builder, String str) {
    return builder.setFontVariationSettings(str);
  }
  /**
   * Font.Builder.build throws IOException when the font data cannot be read, and this reaches the
   * caller.
   */
  public static Font buildFont(Font.Builder builder) throws IOException {
    return builder.build();
  }
  public static FontFamily buildFontFamily(FontFamily.Builder builder) {
    return builder.build();
  }
  /**
   * getCutout returns null when the display has no cutout.
   */
  public static DisplayCutout getCutout(Display display) {
    return display.getCutout();
  }
  /**
   * The new builder starts from a copy of the given insets, so later setters leave windowInsets
   * unchanged.
   */
  public static WindowInsets.Builder newInsetsBuilder(WindowInsets windowInsets) {
    return new WindowInsets.Builder(windowInsets);
  }
  /**
   * Returns new insets reduced by the left, top, right and bottom amounts; the WindowInsets passed
   * in is left as it was.
   */
  public static WindowInsets insetInsets(WindowInsets windowInsets, int i, int i2, int i3, int i4) {
    return windowInsets.inset(i, i2, i3, i4);
  }
  public static void addCustomFallback(Typeface.CustomFallbackBuilder customFallbackBuilder, FontFamily fontFamily) {
    customFallbackBuilder.addCustomFallback(fontFamily);
  }
  public static void setTransitionAlpha(View view, float f) {
    view.setTransitionAlpha(f);
  }
  public static void setTransitionVisibility(View view, int i) {
    view.setTransitionVisibility(i);
  }
  /**
   * Sets all four bounds at once in parent coordinates.
   */
  public static void setLeftTopRightBottom(View view, int i, int i2, int i3, int i4) {
    view.setLeftTopRightBottom(i, i2, i3, i4);
  }
  /**
   * Changes matrix in place so that it also maps from this view's coordinates to the window's.
   */
  public static void transformMatrixToGlobal(View view, Matrix matrix) {
    view.transformMatrixToGlobal(matrix);
  }
  public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemWindowInsets(insets);
  }
  /**
   * Reports whether system tracing is currently enabled for this process.
   */
  public static boolean isTraceEnabled() {
    return Trace.isEnabled();
  }
  public static int getLeft(Insets insets) {
    return insets.left;
  }
  public static Insets getMandatoryGestureInsets(WindowInsets windowInsets) {
    return windowInsets.getMandatorySystemGestureInsets();
  }
  /**
   * Changes matrix in place so that it also maps from window coordinates into this view's
   * coordinates, the inverse of transformMatrixToGlobal.
   */
  public static void transformMatrixToLocal(View view, Matrix matrix) {
    view.transformMatrixToLocal(matrix);
  }
  public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setStableInsets(insets);
  }
  public static int getTop(Insets insets) {
    return insets.top;
  }
  /**
   * System gesture insets include the mandatory ones read by getMandatoryGestureInsets and can be
   * larger than them.
   */
  public static Insets getSystemGestureInsets(WindowInsets windowInsets) {
    return windowInsets.getSystemGestureInsets();
  }
  public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
    builder.setSystemGestureInsets(insets);
  }
  public static int getRight(Insets insets) {
    return insets.right;
  }
}
