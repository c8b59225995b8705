package unnamed

/** The app's settings repositories the browser reads (built on ServiceLocator's singletons). */
class CoreRepositories(
    @JvmField val browserSettings: BrowserSettings,
    @JvmField val appSettings: AppSettings,
)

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

    /** The same, under the names other callers read it by. */
    @JvmStatic
    val repositories: CoreRepositories? get() = CoreServices.repositories

    @JvmStatic
    val instance: CoreRepositories? get() = CoreServices.repositories
}
