package unnamed;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.viewpager2.widget.ViewPager2;
import androidx.webkit.WebViewStartUpConfig;


import java.util.Set;
import java.util.concurrent.Executor;

import org.chromium.support_lib_boundary.WebViewStartUpConfigBoundaryInterface;

/**
 * Input controller that delegates keyboard actions to a view.
 */
public class ViewInputController implements MarkerInterface, ViewAction, WebViewStartUpConfigBoundaryInterface, com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener, ValueProvider {
    /**
     * Meaning depends on which constructor ran. Each interface method casts it to the type it
     * needs, so calling a method that doesn't match the constructor throws ClassCastException.
     */
    public final Object target;

    public ViewInputController(Object target) {
        this.target = target;
    }

    /**
     * Does nothing when target is null; otherwise target must be a View.
     */
    public void hideKeyboard() {
        View view = (View) this.target;
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService("input_method");
            imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Posts a click to one view: the target if it edits text, else the focused view, else the
     * content root.
     */
    public void focusInputView() {
        View view = (View) this.target;
        if (view != null) {
            View currentFocus;

            if (view.isInEditMode() || view.onCheckIsTextEditor()) {
                // A text editor can take the focus itself.
                view.requestFocus();
                currentFocus = view;
            } else {
                // Otherwise use whatever view currently has the focus.
                currentFocus = view.getRootView().findFocus();
            }

            if (currentFocus == null) {
                // Fall back to the content root.
                currentFocus = view.getRootView().findViewById(android.R.id.content);
            }

            // Posts only while that view's window has focus; the click then runs later on the UI
            // thread.
            if (currentFocus != null && currentFocus.hasWindowFocus()) {
                currentFocus.post(new ClickDispatcher2(currentFocus, (byte) 24));
            }
        }
    }

    /**
     * The index comes from v but is applied to the pager held by the subscription, and only when
     * its r flag is set. Always reports the action as handled.
     */
    @Override
    public boolean perform(View v) {
        ViewPager2 viewPager = (ViewPager2) v;
        Subscription subscription = (Subscription) target;
        int nextIdx = viewPager.getCurrentItem() + 1;

        if (((ViewPager2) subscription.viewPager).isUserInputEnabled()) {
            ((ViewPager2) subscription.viewPager).setCurrentItem(nextIdx, true);
        }

        return true;
    }

    @Override
    public Object get() {
        MarkerInterface inputController = (MarkerInterface) this.target;
        KeyData keyData = (KeyData) inputController.get();
        return new KeyDataHolder(keyData);
    }

    @Override
    public Executor getBackgroundExecutor() {
        return ((WebViewStartUpConfig) target).getBackgroundExecutor();
    }

    @Override
    public Set getProfileNamesToLoad() {
        return ((WebViewStartUpConfig) target).getProfilesToLoadDuringStartup();
    }

    @Override
    public void onConnectionFailed(com.google.android.gms.common.ConnectionResult result) {
        ((com.google.android.gms.common.api.GoogleApiClient.OnConnectionFailedListener) target).onConnectionFailed(result);
    }

    @Override
    public boolean shouldRunUiThreadStartUpTasks() {
        return ((WebViewStartUpConfig) target).shouldRunUiThreadStartUpTasks();
    }

    @Override
    public Object provide() {
        return ((ValueHolder) target).value;
    }
}
