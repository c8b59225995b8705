/*
 * Passes a service binder and component name straight to the AppNameHelper constructor and adds
 * nothing else.
 */
package unnamed;

import android.content.ComponentName;

public final class ComponentServiceConnection extends AppNameHelper {
    public ComponentServiceConnection(CustomTabsServiceInterface serviceBinder, ComponentName componentName) {
        super(serviceBinder, componentName);
    }
}
