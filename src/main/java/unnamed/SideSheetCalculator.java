/*
 * Computes side sheet positions for one of two edges: edge 0 uses one set of formulas and any
 * other value uses the mirrored set, reading the behavior's l, m, n and o fields. A static helper
 * also builds an ImageWriter for a surface, wraps it with an input id and registers the wrapper
 * for image-release callbacks.
 */
package unnamed;

import android.media.ImageWriter;
import android.os.Build;
import android.os.Handler;
import android.util.Log;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.material.sidesheet.SideSheetBehavior;

public final class SideSheetCalculator {
  public final byte edge;
  public final SideSheetBehavior sideSheetBehavior;

  public SideSheetCalculator(SideSheetBehavior sideSheetBehavior, byte edge) {
    this.edge = edge;
    this.sideSheetBehavior = sideSheetBehavior;
  }

  public static ImageWriterWrapper createImageWriter(Surface surface, int inputId, StreamFormat imageFormat, Handler imageWriterHandler) {
    imageWriterHandler.getClass();
    int sdkInt = Build.VERSION.SDK_INT;
    int formatCode = imageFormat.code;
    ImageWriter imageWriter;
    // From API 29 the writer is created with the requested format; older releases can't take a
    // format, so a warning is logged and the writer is created with at most one image and no
    // format.
    if (sdkInt >= 29) {
      imageWriter = HapticEffects.createWriter(formatCode, surface);
      imageWriter.getClass();
    } else {
      Log.w("", StringFormatter.builder("Ignoring format (", StreamFormat.toName(formatCode), ") for ", StringFormatter.prefixed(inputId, "Input-"), ". Android ")
          .append(sdkInt)
          .append(" does not support creating ImageWriters with formats. This may lead to unexpected behaviors.")
          .toString());
      imageWriter = ImageWriter.newInstance(surface, 1);
      imageWriter.getClass();
    }
    ImageWriterWrapper imageWriterWrapper = new ImageWriterWrapper(imageWriter, inputId);
    // The wrapper itself is the released-image listener, with callbacks delivered on the given
    // handler.
    imageWriter.setOnImageReleasedListener(imageWriterWrapper, imageWriterHandler);
    return imageWriterWrapper;
  }

  public final int getInnerOffset() {
    byte edge = this.edge;
    SideSheetBehavior behavior = this.sideSheetBehavior;
    switch (edge) {
      case 0:
        // Clamped at 0; for example, n = 10 and o = -30 give 0 rather than -20.
        return Math.max(0, behavior.n + behavior.o);
      default:
        // For the other edge, m - l - o; for example, m = 1080, l = 300 and o = 16 give 764.
        return Math.max(0, behavior.m - behavior.l - behavior.o);
    }
  }

  public final int getHiddenOffset() {
    byte edge = this.edge;
    SideSheetBehavior behavior = this.sideSheetBehavior;
    switch (edge) {
      case 0:
        // Edge 0 gives a negative position, -(l + o), while the other edge uses m.
        return -behavior.l - behavior.o;
      default:
        return behavior.m;
    }
  }

  public final int getOuterEdge(View child) {
    byte edge = this.edge;
    SideSheetBehavior behavior = this.sideSheetBehavior;
    switch (edge) {
      case 0:
        return child.getRight() + behavior.o;
      default:
        return child.getLeft() - behavior.o;
    }
  }

  public final int getEdgeSign() {
    switch (edge) {
      case 0:
        return 1;
      default:
        return 0;
    }
  }

  /**
   * For any edge other than 0, the value goes to the right margin despite the parameter's name.
   */
  public final void setMarginFromEdge(ViewGroup.MarginLayoutParams layoutParams, int leftMargin) {
    switch (edge) {
      case 0:
        layoutParams.leftMargin = leftMargin;
        return;
      default:
        layoutParams.rightMargin = leftMargin;
        return;
    }
  }
}
