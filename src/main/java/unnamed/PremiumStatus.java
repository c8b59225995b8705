package unnamed;

/**
 * The licence state Device Care reads (DeviceCareTask kind 7): whether the licence runs in its
 * legacy mode, and whether premium access is granted (access computed and a subscription active).
 */
public final class PremiumStatus {
    public final boolean legacyLicenseMode;
    public final boolean premiumAccess;

    public PremiumStatus(boolean legacyLicenseMode, boolean premiumAccess) {
        this.legacyLicenseMode = legacyLicenseMode;
        this.premiumAccess = premiumAccess;
    }
}
