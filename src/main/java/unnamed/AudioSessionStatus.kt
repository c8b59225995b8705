package unnamed

/** What the effects screen knows of the audio session its effects attach to. */
sealed class AudioSessionStatus {
    /** Nothing reported yet. */
    object Unknown : AudioSessionStatus()

    /** The effects follow the global output (session 0), not one app. */
    object Global : AudioSessionStatus()

    /** No app has an audio session open. */
    object NoSession : AudioSessionStatus()

    /** An app's session, with the app's label. */
    data class Active(val sessionId: Int, val appName: String) : AudioSessionStatus()
}
