package unnamed

import java.util.Base64
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Remote configs that don't verify are refused, so the flags keep their defaults. */
@RunWith(RobolectricTestRunner::class)
class RemoteConfigVerifierTest {
    private fun b64(bytes: ByteArray) = Base64.getUrlEncoder().encodeToString(bytes)

    @Test
    fun unpinnedPlainConfigIsRefused() {
        assertNull(RemoteConfigVerifier.parseSignedConfig("{\"schemaVersion\":1}".toByteArray()))
        assertNull(RemoteConfigVerifier.parseSignedConfig(ByteArray(0)))
    }

    @Test
    fun envelopeThatDoesNotVerifyIsRefused() {
        val payload = b64("{\"sequence\":1,\"issuedAtEpochSeconds\":1,\"expiresAtEpochSeconds\":2}".toByteArray())
        val signed = "{\"keyId\":\"nextapp-remote-config-2026-01\",\"payload\":\"$payload\",\"signature\":\"${b64(ByteArray(64))}\"}"
        assertNull(RemoteConfigVerifier.parseSignedConfig(signed.toByteArray()))
        val extraKey = signed.dropLast(1) + ",\"x\":1}"
        assertNull(RemoteConfigVerifier.parseSignedConfig(extraKey.toByteArray()))
    }
}
