package unnamed

/** The app's settings repositories the browser reads (built on ServiceLocator's singletons). */
class CoreRepositories(
    @JvmField val browserSettings: BrowserSettings,
    @JvmField val appSettings: AppSettings,
) {
    /** What CursorView (settingsRepository) and QuickSearchBars (settings) read: one object under the two names. */
    @JvmField val settingsRepository = CustomizationSettings()
    @JvmField val settings = settingsRepository
    /** The browser flags; LoadCategoriesTask kind 11 asks one before it sets the toolbar's navigation icon on TV/tablets. */
    @JvmField
    val flags = BrowserFlags
}

/** Where the browser finds the core repositories. */
object CoreServices {
    @JvmStatic
    val repositories: CoreRepositories? by lazy {
        CoreRepositories(ServiceLocator.getBrowserSettings(), ServiceLocator.getAppSettings())
    }
}

/** The same core repositories under the name the quick search's controller reads them by. */
object CoreRepositories2 {
    @JvmStatic
    val current: CoreRepositories? get() = CoreServices.repositories

    /** The same (CoreServices builds it once), under the names other callers read as a field. */
    @JvmField
    val repositories: CoreRepositories? = CoreServices.repositories

    @JvmField
    val instance: CoreRepositories? = CoreServices.repositories

    /** The same again, as CursorView reads it. */
    @JvmField
    val repos: CoreRepositories? = CoreServices.repositories
}
