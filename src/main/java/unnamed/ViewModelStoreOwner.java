/*
 * Contract for any object that can hand out its KeyedViewModelStore.
 */
package unnamed;

public interface ViewModelStoreOwner {
  KeyedViewModelStore getViewModelStore();
}
