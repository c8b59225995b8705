package unnamed

/** The default callbacks of AdPresenter.loadInterstitial (kind 1 on success, 2 on failure): nothing to do. */
class NoOpAction(@JvmField val kind: Byte) : Action {
    override fun invoke(): Any = Unit
}
