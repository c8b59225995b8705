package unnamed

/**
 * The core repositories' settings as CursorView and QuickSearchBars read them. Both ask whether the user's own
 * customizations apply, and the premium licence decides that: CursorSettingsFragment gates the cursor's style, size
 * and colour on computePremiumAccess, and MenuCustomizationFragment gates every bar and menu edit the same way.
 */
class CustomizationSettings {
    /** TvCursorFactory.createCursorStyle's flag: the saved cursor style, colour and size are read only when true. */
    fun getCursorPreferences(): Boolean = ServiceLocator.getPremiumLicenseManager().computePremiumAccess()

    /** QuickSearchBars.isConfigReady: the saved bar and menu orders are used only when true (else they are cleared). */
    fun isEnabled(): Boolean = ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
}
