package unnamed;

public final class ViewModelFactoryProvider implements Action {

   public final BrowserTabFragment fragment;
   public final LazyProfileNames viewModelLazy;

   public ViewModelFactoryProvider(BrowserTabFragment fragment, LazyProfileNames viewModelLazy) {
      this.fragment = fragment;
      this.viewModelLazy = viewModelLazy;
   }

   @Override
   public final Object invoke() {
      Object owner = this.viewModelLazy.getValue();
      ViewModelDefaultsOwner defaultsOwner = null;
      if (owner instanceof ViewModelDefaultsOwner) {
         defaultsOwner = (ViewModelDefaultsOwner) owner;
      }

      if (defaultsOwner != null) {
         ModelFactoryContract vm = defaultsOwner.getDefaultViewModelProviderFactory();
         if (vm != null) {
            return vm;
         }
      }

      ModelFactoryContract factory = fragment.getDefaultViewModelProviderFactory();
      factory.getClass();
      return factory;
   }
}
