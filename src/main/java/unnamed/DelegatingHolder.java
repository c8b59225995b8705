/*
 * Subclass of AbstractAndroidBackend that adds nothing and passes source straight to the parent
 * constructor.
 */
package unnamed;

public final class DelegatingHolder extends AbstractAndroidBackend {
   public DelegatingHolder(BackendSource source) {
      super(source);
   }
}
