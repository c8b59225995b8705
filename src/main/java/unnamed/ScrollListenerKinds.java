package unnamed;

import android.view.ViewTreeObserver;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ScrollListener's kind 0 (a slider's scroll update) and its default
 * branch (the search bar insets' update on scroll), moved here unchanged. Nothing in the tree (compiled or not) builds
 * them: the one construction is GlassBackdropLayout's `new ScrollListener(this, (byte) 1)`. SearchBarInsets has no
 * update/state (that is the hide-on-scroll bar controller, written nowhere). Moved out so ScrollListener compiles.
 */
final class ScrollListenerKinds implements ViewTreeObserver.OnScrollChangedListener {
    public final byte kind;
    public final Object target;

    public ScrollListenerKinds(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onScrollChanged() {
        switch (this.kind) {
            case 0:
                Object o = this.target;

                SliderBase delegate = (SliderBase) o;
                delegate.updateOnScroll();
                return;
            default:
                Object insets1 = this.target;

                SearchBarInsets insets = (SearchBarInsets) insets1;
                insets.update(insets.state);
        }
    }
}
