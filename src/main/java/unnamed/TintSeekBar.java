/*
 * SeekBar created with the seekBarStyle attribute that hands its extra drawable work to an mo
 * helper. The helper reads the XML attributes during construction. The view then forwards drawable
 * state changes, state jumps and drawing to the helper.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

import com.torlelio.superapp.R;

public final class TintSeekBar extends SeekBar {
    public final mo helper;

    public TintSeekBar(final Context context, final AttributeSet set) {
        super(context, set, R.attr.seekBarStyle);
        // pz7.a runs with the view and its context before the helper is created.
        pz7.a(this, this.getContext());
        this.helper = new mo(this);
        // The helper is given the same default style attribute as the super call, so both read
        // attributes the same way.
        this.helper.D(set, R.attr.seekBarStyle);
    }

    @Override
    public final void drawableStateChanged() {
        super.drawableStateChanged();
        final mo helper = this.helper;
        final View view = helper.j;
        final Drawable drawable = helper.k;
        // Updates the helper's drawable only if it is stateful, and invalidates only when setState
        // reports a change, which avoids needless redraws.
        if (drawable != null && drawable.isStateful() && drawable.setState(view.getDrawableState())) {
            view.invalidateDrawable(drawable);
        }
    }

    @Override
    public final void jumpDrawablesToCurrentState() {
        super.jumpDrawablesToCurrentState();
        final Drawable drawable = this.helper.k;
        // Without a drawable, only the base SeekBar jumps to its current state.
        if (drawable != null) {
            drawable.jumpToCurrentState();
        }
    }

    @Override
    public final synchronized void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        // The helper runs after the base SeekBar has drawn, so its drawing lands on top.
        this.helper.m0(canvas);
    }
}
