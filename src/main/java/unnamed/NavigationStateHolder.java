package unnamed;

import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.OnBackPressedDispatcher;

import com.torlelio.superapp.app.base.BaseActivity;

import java.util.ArrayList;

/**
 * The back handling of one activity (BaseActivity.stateHolder, made on first use). Screens and
 * fragments register callbacks; while one of them can take the press, backCallback is enabled and
 * the newest such callback runs. Key handlers (the TV remote's back key) see key events first.
 */
public final class NavigationStateHolder {

    /** A back handler: canRun says whether it takes the press now, run acts on it. */
    public interface Callback {
        boolean canRun();

        void run();
    }

    public final BaseActivity activity;
    public final OnBackPressedDispatcher dispatcher;
    public final ArrayList<Callback> callbacks = new ArrayList<>();
    public final ArrayList<KeyBackHandler> keyHandlers = new ArrayList<>();
    public final OnBackPressedCallback backCallback;

    public NavigationStateHolder(BaseActivity activity) {
        this.activity = activity;
        this.dispatcher = activity.getOnBackPressedDispatcher();
        this.backCallback = new OnBackPressedCallback(false) {
            @Override
            public void handleOnBackPressed() {
                // The newest callback that can take the press runs; then the state is recomputed.
                for (int i = callbacks.size() - 1; i >= 0; i--) {
                    Callback callback = callbacks.get(i);
                    if (callback.canRun()) {
                        callback.run();
                        break;
                    }
                }
                refresh();
            }
        };
        this.dispatcher.addCallback(activity, this.backCallback);
    }

    public void register(Callback callback) {
        callbacks.add(callback);
        refresh();
    }

    public void register(KeyBackHandler handler) {
        keyHandlers.add(handler);
    }

    /** Enables backCallback while any registered callback can take the press. */
    public void refresh() {
        boolean enabled = false;
        for (Callback callback : callbacks) {
            if (callback.canRun()) {
                enabled = true;
                break;
            }
        }
        backCallback.setEnabled(enabled);
    }

    /** Hands the press past the registered callbacks to the activity's other back handling. */
    public void passBack() {
        backCallback.setEnabled(false);
        dispatcher.onBackPressed();
        refresh();
    }

    /** True when a key handler took the event. */
    public boolean dispatchKey(KeyEvent event) {
        for (int i = keyHandlers.size() - 1; i >= 0; i--) {
            if (keyHandlers.get(i).onBackKey(event)) {
                return true;
            }
        }
        return false;
    }
}
