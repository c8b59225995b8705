/*
 * Describes a shape by four corner treatments, four corner sizes and four edge treatments. The
 * static create methods wrap a context in the chosen shape-appearance style, force-apply an
 * optional overlay style, and hand the resulting styled array to readShapeAppearance, which turns
 * per-corner attributes into a ShapeAppearanceBuilder with fallbacks to shared values. Instance
 * changes go through toBuilder and build. The model answers provider queries with itself for every
 * state.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.ContextThemeWrapper;

public final class ShapeAppearanceModel implements MaterialShapeProvider {
   /**
    * Shared relative corner size of 0.5, created once when the class loads.
    */
   public static final RelativeCornerSize HALF_CORNER_SIZE = new RelativeCornerSize(0.5F);
   /**
    * These fields are public and mutable; toBuilder copies the references, so a model and its
    * builder share the same corner, size and edge objects.
    */
   public CornerTreatment bottomLeftCorner;
   public EdgeTreatment bottomEdge;
   public CornerSize bottomLeftCornerSize;
   public CornerTreatment bottomRightCorner;
   public CornerSize bottomRightCornerSize;
   public EdgeTreatment leftEdge;
   public EdgeTreatment rightEdge;
   public CornerTreatment topLeftCorner;
   public CornerSize topLeftCornerSize;
   public CornerTreatment topRightCorner;
   public CornerSize topRightCornerSize;
   public EdgeTreatment topEdge;

   /**
    * Default shape: rounded treatments on all corners with zero absolute sizes, and plain
    * EdgeTreatment built with byte 0 on every edge.
    */
   public ShapeAppearanceModel() {
      this.topLeftCorner = new RoundedCornerTreatment();
      this.topRightCorner = new RoundedCornerTreatment();
      this.bottomLeftCorner = new RoundedCornerTreatment();
      this.bottomRightCorner = new RoundedCornerTreatment();
      this.topLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.topRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomLeftCornerSize = new AbsoluteCornerSize(0.0F);
      this.bottomRightCornerSize = new AbsoluteCornerSize(0.0F);
      this.topEdge = new EdgeTreatment((byte) 0);
      this.rightEdge = new EdgeTreatment((byte) 0);
      this.bottomEdge = new EdgeTreatment((byte) 0);
      this.leftEdge = new EdgeTreatment((byte) 0);
   }

   /**
    * Themes the context with shapeAppearanceResId, force-applies overlayResId when it is non-zero
    * so its values win, then reads with a zero absolute size as the default.
    */
   public static ShapeAppearanceBuilder createFromStyle(Context context, int shapeAppearanceResId, int overlayResId) {
      AbsoluteCornerSize defaultCornerSize = new AbsoluteCornerSize(0.0F);
      Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
      if (overlayResId != 0) {
         themedContext.getTheme().applyStyle(overlayResId, true);
      }

      return readShapeAppearance(themedContext.obtainStyledAttributes(Styleable.ShapeAppearance), defaultCornerSize);
   }

   public static ShapeAppearanceBuilder createFromAttributes(
      Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes
   ) {
      return createFromAttributesWithDefault(
         context, attributeSet, defStyleAttr, defStyleRes, new AbsoluteCornerSize(0.0F)
      );
   }

   /**
    * Reads the shape appearance and overlay style ids from the attributes or default style
    * (indices 0 and 1, each 0 when absent), then themes a context with them as createFromStyle
    * does.
    */
   public static ShapeAppearanceBuilder createFromAttributesWithDefault(
      Context context, AttributeSet attributeSet, int defStyleAttr, int defStyleRes, CornerSize defaultCornerSize
   ) {
      TypedArray attributes = context.obtainStyledAttributes(
         attributeSet, Styleable.ShapeAppearanceOverlay, defStyleAttr, defStyleRes
      );
      int shapeAppearanceResId = attributes.getResourceId(0, 0);
      int overlayResId = attributes.getResourceId(1, 0);
      // Recycled before the themed read, since only the two ids are needed from this array.
      attributes.recycle();
      Context themedContext = new ContextThemeWrapper(context, shapeAppearanceResId);
      if (overlayResId != 0) {
         themedContext.getTheme().applyStyle(overlayResId, true);
      }

      return readShapeAppearance(themedContext.obtainStyledAttributes(Styleable.ShapeAppearance), defaultCornerSize);
   }

   /**
    * Recycles the array in a finally block even when reading throws, so callers must pass one they
    * do not reuse. Per-corner families and sizes fall back to the shared family at index 0 and the
    * shared size at index 5, which itself falls back to defaultCornerSize. Edges are not set on
    * the builder.
    */
   public static ShapeAppearanceBuilder readShapeAppearance(TypedArray attributes, CornerSize defaultCornerSize) {
      try {
         // Example: family 1 at index 0 and nothing at index 3 gives topLeftFamily 1, while a
         // value at index 3 overrides it for that corner alone.
         int cornerFamily = attributes.getInt(0, 0);
         int topLeftFamily = attributes.getInt(3, cornerFamily);
         int topRightFamily = attributes.getInt(4, cornerFamily);
         int bottomLeftFamily = attributes.getInt(2, cornerFamily);
         int bottomRightFamily = attributes.getInt(1, cornerFamily);
         CornerSize cornerSize = readCornerSize(attributes, 5, defaultCornerSize);
         CornerSize topLeftSize = readCornerSize(attributes, 8, cornerSize);
         CornerSize topRightSize = readCornerSize(attributes, 9, cornerSize);
         CornerSize bottomLeftSize = readCornerSize(attributes, 7, cornerSize);
         CornerSize bottomRightSize = readCornerSize(attributes, 6, cornerSize);
         ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder();
         builder.topLeftCorner = GeneralUtils.createByType(topLeftFamily);
         builder.topLeftCornerSize = topLeftSize;
         builder.topRightCorner = GeneralUtils.createByType(topRightFamily);
         builder.topRightCornerSize = topRightSize;
         builder.bottomLeftCorner = GeneralUtils.createByType(bottomLeftFamily);
         builder.bottomLeftCornerSize = bottomLeftSize;
         builder.bottomRightCorner = GeneralUtils.createByType(bottomRightFamily);
         builder.bottomRightCornerSize = bottomRightSize;
         return builder;
      } finally {
         attributes.recycle();
      }
   }

   /**
    * Only dimension (type 5) and fraction (type 6) values are used; an absent value or any other
    * type returns defaultValue.
    */
   public static CornerSize readCornerSize(TypedArray attributes, int index, CornerSize defaultValue) {
      TypedValue value = attributes.peekValue(index);
      if (value != null) {
         int type = value.type;
         if (type == 5) {
            // Converts to whole pixels with the display metrics, so 8dp at density 2 gives 16.
            return new AbsoluteCornerSize(TypedValue.complexToDimensionPixelSize(value.data, attributes.getResources().getDisplayMetrics()));
         }

         if (type == 6) {
            // A base and parent base of 1 keep the raw fraction, so 50% yields 0.5.
            return new RelativeCornerSize(value.getFraction(1.0F, 1.0F));
         }
      }

      return defaultValue;
   }

   /**
    * Edges must be exactly EdgeTreatment, not a subclass, while corners may be any
    * RoundedCornerTreatment subtype; the four sizes must resolve to exactly equal floats for these
    * bounds.
    */
   public final boolean isRoundRect(RectF bounds) {
      boolean hasDefaultEdges = this.leftEdge.getClass().equals(EdgeTreatment.class)
         && this.rightEdge.getClass().equals(EdgeTreatment.class)
         && this.topEdge.getClass().equals(EdgeTreatment.class)
         && this.bottomEdge.getClass().equals(EdgeTreatment.class);
      float cornerSize = this.topLeftCornerSize.getCornerSize(bounds);
      boolean hasEqualCornerSizes = this.topRightCornerSize.getCornerSize(bounds) == cornerSize
         && this.bottomRightCornerSize.getCornerSize(bounds) == cornerSize
         && this.bottomLeftCornerSize.getCornerSize(bounds) == cornerSize;
      return hasDefaultEdges
         && hasEqualCornerSizes
         && this.topRightCorner instanceof RoundedCornerTreatment
         && this.topLeftCorner instanceof RoundedCornerTreatment
         && this.bottomLeftCorner instanceof RoundedCornerTreatment
         && this.bottomRightCorner instanceof RoundedCornerTreatment;
   }

   /**
    * Copies all twelve references into a fresh builder; no corner, size or edge object is
    * duplicated.
    */
   public final ShapeAppearanceBuilder toBuilder() {
      ShapeAppearanceBuilder builder = new ShapeAppearanceBuilder(0);
      builder.topLeftCorner = this.topLeftCorner;
      builder.topRightCorner = this.topRightCorner;
      builder.bottomLeftCorner = this.bottomLeftCorner;
      builder.bottomRightCorner = this.bottomRightCorner;
      builder.topLeftCornerSize = this.topLeftCornerSize;
      builder.topRightCornerSize = this.topRightCornerSize;
      builder.bottomLeftCornerSize = this.bottomLeftCornerSize;
      builder.bottomRightCornerSize = this.bottomRightCornerSize;
      builder.topEdge = this.topEdge;
      builder.rightEdge = this.rightEdge;
      builder.bottomEdge = this.bottomEdge;
      builder.leftEdge = this.leftEdge;
      return builder;
   }

   /**
    * Together with getShapeAppearanceModels, getShapeForState and isStateful, lets the model serve
    * as a provider with one shape for every state.
    */
   @Override
   public final ShapeAppearanceModel getDefaultShape() {
      return this;
   }

   @Override
   public final ShapeAppearanceModel[] getShapeAppearanceModels() {
      // A new one-element array on each call.
      return new ShapeAppearanceModel[] {this};
   }

   @Override
   public final ShapeAppearanceModel getShapeForState(int[] stateSet) {
      return this;
   }

   /**
    * Maps each corner size through the transformer, which must be a MultiTypeHolder or the cast
    * throws ClassCastException; treatments and edges carry over and this model's fields are not
    * assigned.
    */
   public final ShapeAppearanceModel transformCornerSizes(CornerSizeTransformer transformer) {
      ShapeAppearanceBuilder builder = this.toBuilder();
      builder.topLeftCornerSize = ((MultiTypeHolder)transformer).withNegatedOffset(this.topLeftCornerSize);
      builder.topRightCornerSize = ((MultiTypeHolder)transformer).withNegatedOffset(this.topRightCornerSize);
      builder.bottomRightCornerSize = ((MultiTypeHolder)transformer).withNegatedOffset(this.bottomRightCornerSize);
      builder.bottomLeftCornerSize = ((MultiTypeHolder)transformer).withNegatedOffset(this.bottomLeftCornerSize);
      return builder.build();
   }

   @Override
   public final boolean isStateful() {
      return false;
   }

   @Override
   public final String toString() {
      // Lists only the four corner sizes, in the order top-left, top-right, bottom-left,
      // bottom-right; treatments and edges are left out.
      return "["
         + this.topLeftCornerSize
         + ", "
         + this.topRightCornerSize
         + ", "
         + this.bottomLeftCornerSize
         + ", "
         + this.bottomRightCornerSize
         + "]";
   }

   /**
    * Returns a new model with all four sizes set from cornerSize through the builder; this model's
    * fields are not assigned.
    */
   @Override
   public final ShapeAppearanceModel withCornerSize(float cornerSize) {
      ShapeAppearanceBuilder builder = this.toBuilder();
      builder.setAllCornerSizes(cornerSize);
      return builder.build();
   }

   // Leaves all corners, sizes and edges unset.
   public ShapeAppearanceModel(int unused) {
   }
}
