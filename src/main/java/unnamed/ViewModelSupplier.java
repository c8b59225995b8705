/*
 * Function0 selected by kind that resolves a lazily provided ViewModelStoreOwner on each call.
 * Kind 0 returns its ViewModelStore. Any other kind returns its default CreationExtras, or
 * CreationExtras.Empty when the owner does not implement HasDefaultViewModelProviderFactory.
 */
package unnamed;
import kotlin.Lazy;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import kotlin.jvm.functions.Function0;

public final class ViewModelSupplier implements Function0 {

  public final byte kind;
  public final Lazy lazyOwner;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
      
      default:
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.lazyOwner.getValue();
        HasDefaultViewModelProviderFactory viewModelDefaultsOwner;
        
        if (viewModelStoreOwner instanceof HasDefaultViewModelProviderFactory) {
          viewModelDefaultsOwner = (HasDefaultViewModelProviderFactory)viewModelStoreOwner;
        } else {
          viewModelDefaultsOwner = null;
        }
        
        return viewModelDefaultsOwner != null
            ? viewModelDefaultsOwner.getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE;
    }
  }

  public ViewModelSupplier(Lazy lazyModeEnum, byte b) {
    this.kind = b;
    this.lazyOwner = lazyModeEnum;
  }
}
