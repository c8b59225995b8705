package unnamed

/**
 * Decides premium from the stored access flags: an active subscription gives it; in legacy licence
 * mode an active legacy licence gives it too, for a package that has an entitlement.
 */
object PremiumResolver {
    @JvmStatic
    fun resolvePremium(
        packageName: String,
        useLegacyLicenseMode: Boolean,
        legacyLicenseActive: Boolean,
        subscriptionActive: Boolean,
    ): Boolean {
        if (subscriptionActive) return true
        return useLegacyLicenseMode && legacyLicenseActive && EntitlementRegistry.findEntitlement(packageName) != null
    }
}
