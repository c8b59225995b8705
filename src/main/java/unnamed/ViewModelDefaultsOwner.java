/*
 * Exposes the default CreationExtras and ViewModelProvider.Factory for creating ViewModel
 * instances.
 */
package unnamed;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public interface ViewModelDefaultsOwner {
   CreationExtras getDefaultViewModelCreationExtras();

   ViewModelProvider.Factory getDefaultViewModelProviderFactory();
}
