package unnamed

import java.nio.ByteBuffer
import java.security.GeneralSecurityException

/*
 * The key parameter and key types that AdPresenter's key builders (R8 merged the AES-CTR-HMAC key,
 * ECDSA parameters and KMS envelope parameters builders into it) check and create. The option
 * constants (hash types, signature encodings, variants, DEK parsing strategies) are the tree's
 * PlayCoreTaskHelper constants.
 */
typealias ParamOption = PlayCoreTaskHelper

/** The builders report a missing or inconsistent setting as a GeneralSecurityException. */
object SecurityChecks {
    @JvmStatic
    fun fail(message: String): Nothing = throw GeneralSecurityException(message)
}

object ErrorChecks {
    @JvmStatic
    fun failWithValue(value: Any?, message: String): Nothing = throw GeneralSecurityException(message + value)
}

/** An immutable byte string. */
class ByteSequence(@JvmField val data: ByteArray)

/** Secret key bytes. */
class KeyMaterial(@JvmField val value: ByteSequence)

/** The output prefix of a key: none, the legacy one (0x00 + id) or the Tink one (0x01 + id). */
object PrefixUtil {
    @JvmField
    val EMPTY = ByteSequence(ByteArray(0))

    @JvmStatic
    fun legacyPrefix(id: Int?): ByteSequence = prefix(0, id)

    @JvmStatic
    fun tinkPrefix(id: Int?): ByteSequence = prefix(1, id)

    private fun prefix(start: Int, id: Int?): ByteSequence {
        val key = id ?: throw GeneralSecurityException("Key with an output prefix needs an ID requirement")
        return ByteSequence(ByteBuffer.allocate(5).put(start.toByte()).putInt(key).array())
    }
}

/** Parameters for new keys; a key with an ID requirement carries an output prefix. */
abstract class KeyParameters {
    abstract fun hasIdRequirement(): Boolean
}

enum class CtrHmacAeadVariant { TINK, CRUNCHY, NO_PREFIX }

class CtrHmacAeadParams(
    @JvmField val aesKeySize: Int,
    @JvmField val hmacKeySize: Int,
    @JvmField val variant: CtrHmacAeadVariant,
) : KeyParameters() {
    override fun hasIdRequirement(): Boolean = variant !== CtrHmacAeadVariant.NO_PREFIX
}

class CtrHmacAeadKey(
    @JvmField val parameters: CtrHmacAeadParams,
    @JvmField val aesKey: KeyMaterial,
    @JvmField val hmacKey: KeyMaterial,
    @JvmField val outputPrefix: ByteSequence,
    @JvmField val idRequirement: Int?,
)

/** The AEAD parameter kinds a KMS envelope's DEK may use, each with its output variant. */
class GcmParams(@JvmField val variant: ParamOption) : KeyParameters() {
    override fun hasIdRequirement(): Boolean = variant.content != "NO_PREFIX"
}

class ChaChaParams(@JvmField val variant: ParamOption) : KeyParameters() {
    override fun hasIdRequirement(): Boolean = variant.content != "NO_PREFIX"
}

class XChaChaParams(@JvmField val variant: ParamOption) : KeyParameters() {
    override fun hasIdRequirement(): Boolean = variant.content != "NO_PREFIX"
}

class EaxParams(@JvmField val variant: ParamOption) : KeyParameters() {
    override fun hasIdRequirement(): Boolean = variant.content != "NO_PREFIX"
}

class GcmSivParams(@JvmField val variant: ParamOption) : KeyParameters() {
    override fun hasIdRequirement(): Boolean = variant.content != "NO_PREFIX"
}

enum class EcCurve { NIST_P256, NIST_P384, NIST_P521 }

class EcdsaParams(
    @JvmField val signatureEncoding: ParamOption,
    @JvmField val curve: EcCurve,
    @JvmField val hashType: ParamOption,
    @JvmField val variant: ParamOption,
)

class EnvelopeAeadParams(
    @JvmField val variant: ParamOption,
    @JvmField val kekUri: String,
    @JvmField val dekParsingStrategy: ParamOption,
    @JvmField val dekParametersForNewKeys: KeyParameters,
)
