/*
 * Value holder for user-agent settings: desktop mode, a profile name, a custom agent string and an
 * incognito flag, with field-wise equality, hashing and text.
 */
package unnamed;

public final class UserAgentConfiguration {
   public final String customUserAgent;
   public final boolean isDesktop;
   public final boolean isIncognito;
   public final String profile;

   /**
    * Parameter order differs from the field declaration order; profile and customUserAgent must be
    * non-null for equals, which calls equals on them.
    */
   public UserAgentConfiguration(boolean isDesktop, String profile, String customUserAgent, boolean isIncognito) {
      this.isDesktop = isDesktop;
      this.profile = profile;
      this.customUserAgent = customUserAgent;
      this.isIncognito = isIncognito;
   }

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof UserAgentConfiguration) {
            UserAgentConfiguration config = (UserAgentConfiguration)other;
            if (this.isDesktop == config.isDesktop && this.profile.equals(config.profile) && this.customUserAgent.equals(config.customUserAgent) && this.isIncognito == config.isIncognito) {
               return true;
            } else {
               return false;
            }
         } else {
            return false;
         }
      } else {
         return true;
      }
   }

   @Override
   public int hashCode() {
      // For a desktop, non-incognito config with string hashes p and u, this gives ((1231 * 31 +
      // p) * 31 + u) * 31 + 1237, wrapping on int overflow.
      int result = ((Boolean.hashCode(this.isDesktop) * 31 + java.util.Objects.hashCode(this.profile)) * 31
              + java.util.Objects.hashCode(this.customUserAgent)) * 31;
      return Boolean.hashCode(this.isIncognito) + result;
   }

   @Override
   public String toString() {
      boolean desktop = this.isDesktop;
      String profileName = this.profile;
      String userAgent = this.customUserAgent;
      boolean incognito = this.isIncognito;
      return "UserAgentConfiguration(isDesktop=" + desktop + ", profile=" + profileName + ", customUserAgent=" + userAgent + ", isIncognito=" + incognito + ")";
   }
}
