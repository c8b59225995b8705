package com.torlelio.superapp.features.soundwave.audio.session

import android.content.Intent
import android.media.audiofx.AudioEffect
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AudioSessionInfo
import unnamed.CoroutineIntrinsics

/** A player's open/close effect-session broadcasts set and clear the session SoundWave attaches to. */
@RunWith(RobolectricTestRunner::class)
class AudioSessionReceiverTest {
    @Test
    fun openSetsSessionAndCloseByPackageClearsIt() {
        val app = RuntimeEnvironment.getApplication()
        fun send(action: String, session: Int) {
            app.sendBroadcast(
                Intent(action).putExtra(AudioEffect.EXTRA_AUDIO_SESSION, session)
                    .putExtra(AudioEffect.EXTRA_PACKAGE_NAME, "com.example.player")
            )
            shadowOf(Looper.getMainLooper()).idle()
        }
        send(AudioEffect.ACTION_OPEN_AUDIO_EFFECT_CONTROL_SESSION, 42)
        assertEquals(AudioSessionInfo(42, "com.example.player"), CoroutineIntrinsics.sessionState.value)
        // A close matches by package even when its session id differs.
        send(AudioEffect.ACTION_CLOSE_AUDIO_EFFECT_CONTROL_SESSION, 7)
        assertEquals(AudioSessionInfo(-1, null), CoroutineIntrinsics.sessionState.value)
    }
}
