/*
 * Handles global layout passes for one of five targets, chosen by id and cast from target on every
 * call: a spinner, an anchored popup, a cascading popup, a navigation view, or a list popup. Each
 * branch checks whether its anchor or view is still on screen, then re-shows, repositions or
 * dismisses the popup, or redraws the view's insets. Only the spinner branch unregisters itself;
 * the others run again on every later layout pass.
 */
package unnamed;

import android.app.Activity;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Build;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.Window;

import com.torlelio.nextui.elements.NavigationView;

import java.util.ArrayList;

/* Layout callback shared by several views; id selects which kind of target it handles. */
public final class GlobalLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final byte id;
    public final Object target;

    public GlobalLayoutListener(Object obj, byte b) {
        this.id = b;
        this.target = obj;
    }

    @Override
    public final void onGlobalLayout() {
        // A target whose type does not match its id fails with ClassCastException at the cast.
        switch (this.id) {
            case 0:
                SpinnerView spinnerView = (SpinnerView) this.target;
                // Direction and alignment are refreshed only while the internal popup is closed;
                // the listener is removed either way, so this branch runs once.
                if (!spinnerView.getInternalPopup().isShowing()) {
                    spinnerView.popup.updateDisplay(spinnerView.getTextDirection(), spinnerView.getTextAlignment());
                }
                ViewTreeObserver viewTreeObserver = spinnerView.getViewTreeObserver();
                if (viewTreeObserver != null) {
                    viewTreeObserver.removeOnGlobalLayoutListener(this);
                    return;
                }
                return;
            case 1:
                AnchoredPopup anchoredPopup = (AnchoredPopup) this.target;
                View view = anchoredPopup.anchorView;
                // getGlobalVisibleRect fills visibleRect and returns false when no part of the
                // anchor is visible, which dismisses the popup just as a detached anchor does.
                if (!view.isAttachedToWindow() || !view.getGlobalVisibleRect(anchoredPopup.visibleRect)) {
                    anchoredPopup.dismiss();
                } else {
                    anchoredPopup.reposition();
                    anchoredPopup.show();
                }
                return;
            case 2:
                CascadingPopup cascadingPopup = (CascadingPopup) this.target;
                ArrayList items = cascadingPopup.items;
                // Acts only while the popup is showing, has at least one item, and the first
                // item's config is not hidden; otherwise the pass is ignored.
                if (cascadingPopup.isShowing() && items.size() > 0 && !((ConfigBundle) items.get(0)).config.hidden) {
                    View anchor = cascadingPopup.anchorView;
                    if (anchor == null || !anchor.isShown()) {
                        cascadingPopup.dismiss();
                        return;
                    }
                    int size = items.size();
                    for (int i = 0; i < size; i++) {
                        ((ConfigBundle) items.get(i)).config.show();
                    }
                    return;
                }
                return;
            case 3:
                NavigationView navigationView = (NavigationView) this.target;
                int[] location = navigationView.screenLocation;
                navigationView.getLocationOnScreen(location);
                boolean atTop = location[1] == 0;
                TopInsetState insetState = navigationView.insetsState;
                // Padding is rewritten only when top visibility flips. The top inset height is
                // applied only when the container has no children and the inset is visible;
                // otherwise top padding is 0.
                if (insetState.topInsetVisible != atTop) {
                    insetState.topInsetVisible = atTop;
                    int paddingTop = insetState.container.getChildCount() > 0 || !insetState.topInsetVisible
                            ? 0 : insetState.topInsetHeight;
                    View paddedView = insetState.targetView;
                    paddedView.setPadding(0, paddingTop, 0, paddedView.getPaddingBottom());
                }
                navigationView.setDrawTopInsetForeground(atTop && navigationView.topInsetEnabled);
                boolean rtl = navigationView.getLayoutDirection() == 1;
                int left = location[0];
                // The left edge counts as touching when x is 0 or the view sits fully off-screen
                // to the left (x equals minus its width). Layout direction 1 is RTL, which swaps
                // the start and end flags.
                navigationView.setDrawLeftInsetForeground((left == 0 || navigationView.getWidth() + left == 0)
                        && (rtl ? navigationView.endInsetEnabled : navigationView.startInsetEnabled));
                Activity activity = WebViewUiFactory.findActivity(navigationView.getContext());
                if (activity != null) {
                    Rect windowBounds = WindowUtils.getWindowBounds(activity);
                    // Example: window height 2400, view height 200 and screen y 2200 give atBottom
                    // true.
                    boolean atBottom = windowBounds.height() - navigationView.getHeight() == location[1];
                    Window window = activity.getWindow();
                    // On API level 35 and above the alpha is taken as 0, so the bottom inset
                    // foreground is never drawn there.
                    boolean navigationBarVisible = Color.alpha(
                            Build.VERSION.SDK_INT < 35 ? window.getNavigationBarColor() : 0) != 0;
                    navigationView.setDrawBottomInsetForeground(
                            atBottom && navigationBarVisible && navigationView.bottomInsetEnabled);
                    // The right edge counts as touching when x equals the window width or the
                    // view's right edge meets it, e.g. window width 1080, view width 300, x 780.
                    navigationView.setDrawRightInsetForeground((windowBounds.width() == location[0]
                            || windowBounds.width() - navigationView.getWidth() == location[0])
                            && (rtl ? navigationView.startInsetEnabled : navigationView.endInsetEnabled));
                }
                return;
            default:
                ListPopup listPopup = (ListPopup) this.target;
                DropDownWindow dropDownWindow = listPopup.presenter;
                // Re-shows the drop-down while it is showing and not hidden, unless its anchor is
                // gone or not shown.
                if (listPopup.isShowing() && !dropDownWindow.hidden) {
                    View listAnchor = listPopup.anchorView;
                    if (listAnchor == null || !listAnchor.isShown()) {
                        listPopup.dismiss();
                        return;
                    } else {
                        dropDownWindow.show();
                        return;
                    }
                }
                return;
        }
    }
}
