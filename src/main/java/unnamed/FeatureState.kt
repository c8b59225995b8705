package unnamed

/**
 * The start-up state of the app's WebView features (AppStartup.errorFlow): idle until the start-up
 * runs, loading while it runs, then enabled (the WebView is usable, so the encrypted-DNS proxy can
 * start) or disabled with the error that stopped it.
 */
sealed class FeatureState

object FeatureIdle : FeatureState()

object FeatureLoading : FeatureState()

object FeatureEnabled : FeatureState()

class FeatureDisabled(@JvmField val error: Throwable?) : FeatureState()
