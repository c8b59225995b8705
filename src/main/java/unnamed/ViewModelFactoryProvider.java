/*
 * Supplies the ViewModel factory for a fragment. It prefers the default factory of the lazily
 * resolved owner and falls back to the fragment's own default factory when the owner has none.
 * Each invoke forces the lazy value.
 */
package unnamed;

public final class ViewModelFactoryProvider implements Action {

   public final BrowserTabFragment fragment;
   public final kotlin.Lazy viewModelLazy;

   public ViewModelFactoryProvider(BrowserTabFragment fragment, kotlin.Lazy viewModelLazy) {
      this.fragment = fragment;
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final Object invoke() {
      Object owner = this.viewModelLazy.getValue();
      androidx.lifecycle.HasDefaultViewModelProviderFactory defaultsOwner = null;
      if (owner instanceof androidx.lifecycle.HasDefaultViewModelProviderFactory) {
         defaultsOwner = (androidx.lifecycle.HasDefaultViewModelProviderFactory) owner;
      }

      if (defaultsOwner != null) {
         androidx.lifecycle.ViewModelProvider.Factory vm = defaultsOwner.getDefaultViewModelProviderFactory();
         if (vm != null) {
            return vm;
         }
      }

      androidx.lifecycle.ViewModelProvider.Factory factory = fragment.getDefaultViewModelProviderFactory();
      // Throws a NullPointerException if the fragment returns no factory.
      factory.getClass();
      return factory;
   }
}
