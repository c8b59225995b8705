package unnamed

/** A piece of work run later, on the caller's terms (posted to the UI thread, or after an ad closes). */
fun interface Action {
    fun invoke()
}

/** The default callbacks of AdPresenter.loadInterstitial (kind 1 on success, 2 on failure): nothing to do. */
class NoOpAction(@JvmField val kind: Byte) : Action {
    override fun invoke() {
    }
}
