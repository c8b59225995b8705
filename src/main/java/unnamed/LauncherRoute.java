/*
 * Stateless route constant for the launcher: it has no URL, prints as "Launcher", and all
 * instances compare equal with one fixed hash.
 */
package unnamed;

public final class LauncherRoute implements UrlProvider {
   public static final LauncherRoute INSTANCE = new LauncherRoute();

   @Override
   public boolean equals(Object other) {
      return this == other ? true : other instanceof LauncherRoute;
   }

   @Override
   public String getUrl() {
      return null;
   }

   @Override
   public int hashCode() {
      return 1887297964;
   }

   @Override
   public String toString() {
      return "Launcher";
   }
}
