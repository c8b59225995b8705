package unnamed;

/**
 * kind 0 yields the owner's store. Other kinds yield the owner's default creation extras, or EMPTY
 * if it has none.
 */
public final class ViewModelSupplier implements Action {

  public final byte kind;
  public final LazyProfileNames lazyOwner;

  @Override
  public final Object invoke() {
    switch (kind) {
      case 0:
        // The owner is resolved lazily on every call.
        return ((ViewModelStoreOwner)this.lazyOwner.getValue()).getViewModelStore();
      
      default:
        ViewModelStoreOwner viewModelStoreOwner = (ViewModelStoreOwner)this.lazyOwner.getValue();
        ViewModelDefaultsOwner viewModelDefaultsOwner;
        
        if (viewModelStoreOwner instanceof ViewModelDefaultsOwner) {
          viewModelDefaultsOwner = (ViewModelDefaultsOwner)viewModelStoreOwner;
        } else {
          viewModelDefaultsOwner = null;
        }
        
        return viewModelDefaultsOwner != null
            ? viewModelDefaultsOwner.getDefaultViewModelCreationExtras()
            : EmptyCreationExtras.EMPTY;
    }
  }

  public ViewModelSupplier(LazyProfileNames lazyModeEnum, byte b) {
    this.kind = b;
    this.lazyOwner = lazyModeEnum;
  }
}
