/*
 * Wraps one font choice's storage string and parses it on demand: isAppDefault checks for the
 * exact default value, and each name getter returns the text after its prefix, or null when the
 * prefix is missing. Equality, hash and toString all rest on the storage string alone.
 */
package unnamed;

/**
 * A font choice kept as a single storage string: {@code "app_default"},
 * {@code "system_family:<name>"} or {@code "bundled_font:<name>"}.
 */
public final class AppFontChoice {
    public final String storageValue;

    public AppFontChoice(String value) {
       this.storageValue = value;
    }

    public boolean isAppDefault() {
        return this.storageValue.equals("app_default");
    }

    public String getSystemFamilyName() {
        String prefix = "system_family:";
        String value;
        // For "system_family:Serif" this getter returns "Serif", while a bundled-font or default
        // value gives null. The two prefixes differ, so at most one of the two name getters is
        // non-null for a given choice.
        if (StringUtils2.startsWith(this.storageValue, "system_family:", false)) {
           value = this.storageValue;
        } else {
           value = null;
        }

        return value != null ? StringUtils.removePrefix(value, prefix) : null;
     }

     public String getBundledFontName() {
        String prefix = "bundled_font:";
        String value;
        if (StringUtils2.startsWith(this.storageValue, "bundled_font:", false)) {
           value = this.storageValue;
        } else {
           value = null;
        }

        return value != null ? StringUtils.removePrefix(value, prefix) : null;
     }

    @Override
    public String toString() {
        return "AppFontChoice(storageValue=" + this.storageValue + ")";
   }

   @Override
    public int hashCode() {
        return this.storageValue.hashCode();
   }

   @Override
   public boolean equals(Object other) {
     if (this != other) {
        if (other instanceof AppFontChoice) {
           AppFontChoice other2 = (AppFontChoice) other;
           if (this.storageValue.equals(other2.storageValue)) {
              return true;
           }
        }
        
        return false;
     }

     return true;
   }
}
