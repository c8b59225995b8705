package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * The factory and creation extras a ViewModelProvider built for an owner uses, as lifecycle's
 * ViewModelProvider(owner) picks them: the owner's own defaults when it has them (activities and
 * fragments do), else the plain no-argument factory and no extras.
 */
object OwnerDefaults {
    @JvmStatic
    fun factoryFor(owner: ViewModelStoreOwner): ViewModelProvider.Factory =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelProviderFactory
        else ViewModelProvider.NewInstanceFactory()

    @JvmStatic
    fun extrasFor(owner: ViewModelStoreOwner): CreationExtras =
        if (owner is HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras
        else CreationExtras.Empty
}
