package unnamed

/** Where SoundWave's effects attach: one app's audio session, or the global output mix. */
sealed interface AudioTarget {
    val sessionId: Int
}

/** The global output mix (audio session 0): the fallback while no player has opened a session. */
object GlobalAudioTarget : AudioTarget {
    override val sessionId: Int get() = 0
}

/** A player's audio session, announced by ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION. */
data class SessionAudioTarget(override val sessionId: Int) : AudioTarget

/** SessionRouter's answer for a target (SoundWaveService.attachEffects). */
sealed interface AttachDecision

/** The effects stay where they are. */
object KeepAttachment : AttachDecision

/** The effects are released: the target is no session they can attach to. */
object DetachEffects : AttachDecision

/** The effects (re)attach to this session. */
class AttachToSession(@JvmField val sessionId: Int) : AttachDecision

/**
 * Decides where the effects go as targets come and go. A player's own session takes precedence
 * over the global mix: while one is attached, a global target keeps it. A negative session id (no
 * session) detaches. The attach outcome is recorded, so a failed attach is retried next time.
 */
class SessionRouter {
    private var attachedSession: Int? = null

    @Synchronized
    fun resolve(target: AudioTarget): AttachDecision {
        val sessionId = target.sessionId
        if (sessionId < 0) return DetachEffects
        val attached = attachedSession
        if (target == GlobalAudioTarget && attached != null && attached != 0) return KeepAttachment
        return AttachToSession(sessionId)
    }

    @Synchronized
    fun onAttachResult(sessionId: Int, attached: Boolean) {
        attachedSession = if (attached) sessionId else null
    }

    @Synchronized
    fun reset() {
        attachedSession = null
    }
}
