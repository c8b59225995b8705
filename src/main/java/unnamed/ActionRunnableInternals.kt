package unnamed

/*
 * ActionRunnable kind 7, which nothing in the tree builds (no ActionRunnable of kind 7 anywhere), moved here with its
 * lines: CameraX's use-case selection forwarder (FlaggedForwarder, UseCaseDescriptor.select: written nowhere).
 * ActionRunnable throws for kind 7. Not in compile-list.txt: it stays out of the build until callers and names exist.
 */
abstract class ActionRunnableInternals(val kind: Byte, val arg: Int, val target: Any): Runnable {

	override fun run() {
		when (kind) {
			7.toByte() -> {
				val forwarder = target as FlaggedForwarder
				// The select is skipped once the flag has been cleared.
				if (forwarder.flag.get()) {
					(forwarder.owner.target as UseCaseDescriptor).select(arg)
				}
			}
			else -> throw IllegalStateException("kind $kind is in ActionRunnable.kt")
		}
	}
}
