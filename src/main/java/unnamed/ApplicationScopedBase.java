/*
 * Base ViewModel that keeps the Application passed at construction in a public final field for
 * subclasses.
 */
package unnamed;
import androidx.lifecycle.ViewModel;

import android.app.Application;

public abstract class ApplicationScopedBase extends ViewModel {
    public final Application application;

    public ApplicationScopedBase(Application application) {
        this.application = application;
    }
}
