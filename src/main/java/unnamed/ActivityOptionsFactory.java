/*
 * Static helper that returns the platform's basic ActivityOptions from
 * ActivityOptions.makeBasic().
 */
package unnamed;

import android.app.ActivityOptions;

public abstract class ActivityOptionsFactory {
    public static ActivityOptions makeBasic() {
        return ActivityOptions.makeBasic();
    }
}
