/*
 * Drawable.ConstantState that delegates to another state but wraps each drawable it creates. Theme
 * and configuration queries go straight to the delegate. Every newDrawable variant asks the
 * delegate for a drawable with the same arguments, casts it to VectorDrawable and stores it in a
 * new WrappedVectorDrawable.
 */
package unnamed;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.VectorDrawable;

public final class VectorStateWrapper extends Drawable.ConstantState {
    public final Drawable.ConstantState delegate;

    public VectorStateWrapper(Drawable.ConstantState delegate) {
        this.delegate = delegate;
    }

    @Override
    public final boolean canApplyTheme() {
        return this.delegate.canApplyTheme();
    }

    @Override
    public int getChangingConfigurations() {
        return this.delegate.getChangingConfigurations();
    }

    @Override
    public final Drawable newDrawable(Resources res, Resources.Theme theme) {
        WrappedVectorDrawable wrapper = new WrappedVectorDrawable();
        // The cast throws ClassCastException if the delegate produces anything other than a
        // VectorDrawable.
        wrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(res, theme);
        return wrapper;
    }

    @Override
    public final Drawable newDrawable() {
        WrappedVectorDrawable wrapper = new WrappedVectorDrawable();
        wrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable();
        return wrapper;
    }

    @Override
    public final Drawable newDrawable(Resources res) {
        WrappedVectorDrawable wrapper = new WrappedVectorDrawable();
        wrapper.delegateDrawable = (VectorDrawable) this.delegate.newDrawable(res);
        return wrapper;
    }
}
