/*
 * Serves two animations from one update listener, picked by the kind byte given at construction.
 * For any nonzero kind it moves the right edge of a shared clip rectangle and reapplies it to a
 * view. For kind zero it pushes an animated float into an elevation drawable and the bar's
 * background drawable, then into a colour blend for each registered toolbar entry, scaled by the
 * bar's maximum offset. The target and state objects are cast without checks, so they must match
 * the kind.
 */
package unnamed;
import com.google.android.material.shape.MaterialShapeDrawable;

import android.animation.ValueAnimator;
import android.content.res.ColorStateList;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.Iterator;
import java.util.LinkedHashSet;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
  public final byte kind;
  
  public final Object target;
  
  public final Object state;
  
  public AnimationUpdateListener(Object paramObject1, Object paramObject2, byte paramByte) {
    this.kind = paramByte;
    this.target = paramObject1;
    this.state = paramObject2;
  }
  
  @Override
  public final void onAnimationUpdate(ValueAnimator paramValueAnimator) {
    // Any nonzero kind takes this path: the target must be a ToolbarOwner, the state a Rect, and
    // the animator must produce Integer values.
    if (this.kind != 0) {
      ToolbarOwner toolbarOwner = (ToolbarOwner)this.target;
      // The same Rect is changed on every frame and passed to setClipBounds again; only its right
      // edge moves.
      Rect rect = (Rect)this.state;
      Object object = paramValueAnimator.getAnimatedValue();
      rect.right = ((Integer)object).intValue();
      toolbarOwner.host.view.setClipBounds(rect);
      return;
    } 
    com.google.android.material.appbar.AppBarLayout appBarHelper = (com.google.android.material.appbar.AppBarLayout)this.target;
    MaterialShapeDrawable elevationDrawable = (MaterialShapeDrawable)this.state;
    Object object = paramValueAnimator.getAnimatedValue();
    float f2 = ((Float)object).floatValue();
    elevationDrawable.setProgress(f2);
    Drawable drawable = appBarHelper.backgroundDrawable;
    if (drawable instanceof MaterialShapeDrawable)
      ((MaterialShapeDrawable)drawable).setProgress(f2); 
    // The update throws as soon as pendingListeners holds any element, so this path expects that
    // set to be empty.
    Iterator<?> iterator = appBarHelper.pendingListeners.iterator();
    if (iterator.hasNext())
      throw StringFormatter.unexpectedElement(iterator); 
    for (ToolbarEntry toolbarEntry : (LinkedHashSet<ToolbarEntry>)appBarHelper.entries) {
      // The blend fraction is the progress over maxOffset: progress 4 with maxOffset 8 blends
      // halfway, at 0.5. Entries whose tint is null are skipped.
      float f1 = f2 / appBarHelper.maxOffset;
      ToolbarTintState toolbarTintState = toolbarEntry.state;
      ColorStateList colorStateList = toolbarTintState.tint;
      if (colorStateList != null) {
        int i = ColorExtensionsKt.blendColor(toolbarTintState.startColor, f1, colorStateList.getDefaultColor());
        toolbarTintState.view.applyTint(ColorStateList.valueOf(i));
      } 
    } 
  }
}
