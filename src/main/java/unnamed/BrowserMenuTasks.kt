package unnamed

import kotlinx.coroutines.CoroutineScope

/** The update steps under the name the menu item repository uses. */
typealias UpdateStatus = DownloadState

/**
 * Reads the browser state (MenuRepoSnapshot) for the menu of this repository (kind of AdPresenter built by the 4-slot
 * constructor: activity, context, web view, package name). Help shows to premium users, as in the
 * overflow sheet; AI mode needs the generative AI option.
 */
@Suppress("UNUSED_PARAMETER")
fun LoadBrowserStateTask(repository: AdPresenter, completion: Any?): suspend CoroutineScope.() -> MenuRepoSnapshot = {
    val settings = ServiceLocator.getBrowserSettings()
    val premium = ServiceLocator.getPremiumLicenseManager().computePremiumAccess()
    MenuRepoSnapshot(
        premium,
        settings.isDesktopMode(),
        settings.isGenerativeAiPopup(),
        premium,
        settings.isBlockAds(),
        settings.isBlockTracking(),
        LanguageDetector(repository).checkEntitlementState(),
    )
}

/** Kind 0: the language of the repository's page, from its lang attribute or meta tag. */
@Suppress("UNUSED_PARAMETER")
fun DetectPageLanguageTask(repository: AdPresenter, completion: Any?, kind: Byte): suspend CoroutineScope.() -> String = {
    LanguageDetector(repository).detectLanguage()
}
