/*
 * Pairs the fixed application with a factory, store, extras and key that are set later; extras and
 * key start null.
 */
package unnamed;

import android.app.Application;

public final class AppViewModelState {
    public final Application application;
    public ModelFactory factory;
    public ModelStore viewModelStore;
    public ModelExtras extras = null;
    public String key = null;

    public AppViewModelState(Application application) {
        this.application = application;
    }
}
