/*
 * Image view that reports its own animation start and end to one optional listener, and that
 * recolours a shape background in place. Each callback runs the superclass step first, then passes
 * the view's current animation to the listener if one is set.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.ShapeDrawable;
import android.view.animation.Animation;
import android.widget.ImageView;

public final class AnimatingImageView extends ImageView {
  public Animation.AnimationListener animationListener;
  /**
   * Last color applied to a ShapeDrawable background; it keeps its old value when the background
   * is of another type.
   */
  public int backgroundColor;

  public AnimatingImageView(Context context) {
    super(context);
  }

  @Override
  public final void onAnimationEnd() {
    super.onAnimationEnd();
    // The field is read once into a local so the null check and the call use the same listener
    // even if the field changes meanwhile.
    Animation.AnimationListener animationListener = this.animationListener;
    if (animationListener != null) {
      animationListener.onAnimationEnd(getAnimation());
    }
  }

  @Override
  public final void onAnimationStart() {
    super.onAnimationStart();
    Animation.AnimationListener animationListener = this.animationListener;
    if (animationListener != null) {
      animationListener.onAnimationStart(getAnimation());
    }
  }

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }

  @Override
  public final void setBackgroundColor(int color) {
    // Only a ShapeDrawable background is recoloured, through its paint; any other background is
    // left as it is and the color is dropped.
    if (getBackground() instanceof ShapeDrawable) {
      ((ShapeDrawable) getBackground()).getPaint().setColor(color);
      this.backgroundColor = color;
    }
  }
}
