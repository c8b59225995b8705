package unnamed

/** One past process exit as AppHelper.findMemoryLimiterExit scans them: ApplicationExitInfo's reason code and description. */
class ExitEntry(@JvmField val reason: Int, @JvmField val description: String?)

/** What AppHelper.findMemoryLimiterExit reports: the description of the last exit the memory limiter caused. */
class UpdateInfo(@JvmField val description: String)
