/*
 * Lets one listener class serve several snackbar animations through a type byte. Type 0 runs a
 * delayed fade-in of the content layout's two child views when the animation starts; other types
 * keep the default start. Every type calls holder.onAnimationFinished at the end.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import com.google.android.material.snackbar.SnackbarContentLayout;

/**
 * AnimatorListener for Snackbar animations.
 * On start (type 0): fades in the content layout's views, the second one only if visible.
 * On end: calls onAnimationFinished.
 */
public final class SnackbarAnimationListener extends AnimatorListenerAdapter {

  public final byte type;

  public final SnackbarHolder holder;

  public SnackbarAnimationListener(SnackbarHolder holder, byte type) {
    this.type = type;
    this.holder = holder;
  }

  @Override
  public void onAnimationEnd(Animator animator) {
    byte type = this.type;

    // Both branches call the same method, so the type does not change end behavior.
    switch (type) {
      case 0:
        holder.onAnimationFinished();
        break;
      default:
        holder.onAnimationFinished();
    }
  }

  @Override
  public void onAnimationStart(Animator animator) {
    byte type = this.type;

    switch (type) {
      case 0:
        SnackbarHolder snackbarHolder = this.holder;

        final SnackbarContentLayout snackbarContentLayout = snackbarHolder.contentLayout;
        int totalDuration = snackbarHolder.totalDuration;
        final int duration = snackbarHolder.duration;
        snackbarContentLayout.a.setAlpha(0.0f);
        // The children start after totalDuration minus duration, so their fade ends when the whole
        // animation ends. For example, a total of 250 with a fade of 180 gives a start delay of 70
        // ms.
        final long startDelay = totalDuration - duration;
        snackbarContentLayout.a.animate().alpha(1.0f).setDuration(duration).setInterpolator(snackbarContentLayout.d).setStartDelay(startDelay).start();
        // Visibility 0 is View.VISIBLE. A hidden second view keeps its alpha and gets no
        // animation.
        if (snackbarContentLayout.b.getVisibility() == 0) {
          snackbarContentLayout.b.setAlpha(0.0f);
          snackbarContentLayout.b.animate().alpha(1.0f).setDuration(duration).setInterpolator(snackbarContentLayout.d).setStartDelay(startDelay).start();
          break;
        }
        break;
      default:
        super.onAnimationStart(animator);
    }
  }
}
