package unnamed

/**
 * An app's audio session as the open/close audio-effect control broadcasts report it. Id -1 and
 * no package when no session is open.
 */
data class AudioSessionInfo(@JvmField val sessionId: Int, @JvmField val packageName: String?)
