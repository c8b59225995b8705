/*
 * Immutable value holding three menu flags, with equality, hash and text form over all three
 * fields.
 */
package unnamed;

public final class MenuState {
    public final boolean helpCenterEnabled;

    public final boolean plusVersion;
    public final boolean privacyOptionsRequired;

    public MenuState(boolean helpCenterEnabled, boolean plusVersion, boolean privacyOptionsRequired) {
        this.helpCenterEnabled = helpCenterEnabled;
        this.plusVersion = plusVersion;
        this.privacyOptionsRequired = privacyOptionsRequired;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MenuState)) {
            return false;
        }
        MenuState menuState = (MenuState) obj;
        // Fields are compared in declaration order, and the first difference ends the check.
        if (this.helpCenterEnabled != menuState.helpCenterEnabled) {
            return false;
        }
        if (this.plusVersion != menuState.plusVersion) {
            return false;
        }
        return this.privacyOptionsRequired == menuState.privacyOptionsRequired;
    }

    public final int hashCode() {
        // The hash is built from all three booleans in field order, the same fields that equals
        // compares.
        int partial = StringFormatter.combine(Boolean.hashCode(this.helpCenterEnabled) * 31, this.plusVersion, 31);
        return Boolean.hashCode(this.privacyOptionsRequired) + partial;
    }

    public final String toString() {
        // The text lists each field name with its value inside MenuState(...).
        return StringFormatter.wrap(")", TextHelper.builderOf("MenuState(helpCenterEnabled=", this.helpCenterEnabled, ", plusVersion=", this.plusVersion, ", privacyOptionsRequired="), this.privacyOptionsRequired);
    }
}
