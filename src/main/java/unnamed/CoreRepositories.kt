package unnamed

/** The app's settings repositories the browser reads (built on ServiceLocator's singletons). */
class CoreRepositories(@JvmField val browserSettings: BrowserSettings)

/** Where the browser finds the core repositories. */
object CoreServices {
    @JvmStatic
    val repositories: CoreRepositories? by lazy { CoreRepositories(ServiceLocator.getBrowserSettings()) }
}
