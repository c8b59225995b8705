package unnamed;

/**
 * Supplies the default creation extras and factory used when building view models.
 */
public interface ViewModelDefaultsOwner {
   ViewModelExtras getDefaultViewModelCreationExtras();

   ModelFactoryContract getDefaultViewModelProviderFactory();
}
