/*
 * Binder interface whose DESCRIPTOR is built at class load by replacing each '$' with '.'.
 */
package unnamed;

import android.os.IInterface;

public interface CustomTabsServiceInterface extends IInterface {
    static final String DESCRIPTOR = "android$support$customtabs$ICustomTabsService".replace('$', '.');
}
