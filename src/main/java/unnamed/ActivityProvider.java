/*
 * Supplies one of three view-model objects from a ComponentActivity on demand, as a Function0,
 * with id choosing which one: 0 gives the default factory, 1 the store, and any other value the
 * default creation extras.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import androidx.activity.ComponentActivity;

public final class ActivityProvider implements Function0<Object> {
    public final byte id;
    public final ComponentActivity activity;

    public ActivityProvider(ComponentActivity webAppActivity, byte b) {
        this.id = b;
        this.activity = webAppActivity;
    }

    @Override
    public final Object invoke() {
        Object result;
        byte i = this.id;
        ComponentActivity webAppActivity = this.activity;
        // Each call asks the activity again, so nothing is cached here.
        switch (i) {
            case 0:
                result = webAppActivity.getDefaultViewModelProviderFactory();
                break;
            case 1:
                result = webAppActivity.getViewModelStore();
                break;
            default:
                result = webAppActivity.getDefaultViewModelCreationExtras();
                break;
        }
        return result;
    }
}
