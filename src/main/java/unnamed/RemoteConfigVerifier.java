/*
 * Accepts a remote config only if it proves itself in one of two ways, returning it as a
 * VerifiedConfig, or null on any rejection. An unsigned JSON document passes when the SHA-256 of
 * its raw bytes is listed in TRUSTED_KEY_HASHES. A signed envelope must hold exactly keyId,
 * payload and signature; its base64url payload must carry a valid Ed25519 signature and then a
 * sane validity window. Each risky step turns its exception into FailureResult3 and rejects, and
 * anything that still escapes is rethrown unchecked through sneakyThrow.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;
import kotlin.collections.SetsKt;
import kotlin.sequences.SequencesKt;
import kotlin.text.CharsKt;
import org.bouncycastle.asn1.x509.SubjectPublicKeyInfo;
import org.bouncycastle.crypto.params.Ed25519PublicKeyParameters;
import org.bouncycastle.crypto.signers.Ed25519Signer;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

import org.json.JSONObject;

public final class RemoteConfigVerifier {

    /**
     * Lowercase hex SHA-256 digests; the unsigned branch compares them with the digest of the
     * whole input bytes.
     */
    public static final Set TRUSTED_KEY_HASHES;

    /**
     * The envelope's key set must equal this exactly, so a missing or extra key rejects it.
     */
    public static final Set REQUIRED_FIELDS;

    static {
        Set setSingleton = SetsKt.setOf("2755c8f02d42d6128f74c22b294db955588e5d177a1b01baba222502048b087f");
        TRUSTED_KEY_HASHES = setSingleton;
        REQUIRED_FIELDS = SetFactory.setOf(new String[]{"keyId", "payload", "signature"});
    }

    public static VerifiedConfig parseSignedConfig(byte[] bArr) {
        try {
            // Current epoch seconds, the clock used for the validity-window checks.
            long jCurrentTimeMillis = System.currentTimeMillis() / 1000;
            // 262144 bytes is 256 KiB; empty and larger inputs are refused before any parsing or
            // hashing.
            if (bArr.length == 0 || bArr.length > 262144) {
                return null;
            }
            Charset charset = StandardCharsets.UTF_8;
            // Malformed UTF-8 becomes replacement characters here rather than an error.
            String str = new String(bArr, charset);
            Object objParsed;
            try {
                objParsed = new JSONObject(str);
            } catch (Throwable th) {
                objParsed = new FailureResult3(th);
            }
            JSONObject jSONObject = (JSONObject) (objParsed instanceof FailureResult3 ? null : objParsed);
            if (jSONObject == null) {
                return null;
            }
            // Only a document with none of the three envelope keys counts as unsigned; one with
            // some but not all of them goes to the signed branch and fails the exact-key check.
            if (!jSONObject.has("payload") && !jSONObject.has("signature") && !jSONObject.has("keyId")) {
                // unsigned config: accepted only when its SHA-256 digest is pinned
                MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
                // The digest covers the raw bytes, so even a whitespace change in the JSON stops a
                // match.
                byte[] bArrDigest = messageDigest.digest(bArr);
                String strC0 = ArraysKt.joinToString(bArrDigest, "", "", "", -1, "...", b -> String.format("%02x", b));
                Set set = TRUSTED_KEY_HASHES;
                if (!((set instanceof Collection) && ((Collection) set).isEmpty())) {
                    Iterator it = set.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        // Both sides are parsed back to bytes, so hex case does not matter, and
                        // isEqual compares without stopping at the first difference.
                        if (MessageDigest.isEqual(hexToBytes((String) it.next()), hexToBytes(strC0))) {
                            // Unsigned results carry sequence 0, no expiry and signed=false.
                            return new VerifiedConfig(str, 0L, null, false);
                        }
                    }
                }
            } else {
                Iterator<String> itKeys = jSONObject.keys();
                if (SequencesKt.toSet(SequencesKt.asSequence(itKeys)).equals(REQUIRED_FIELDS)) {
                    boolean zA = Intrinsics.areEqual(jSONObject.optString("keyId"), "nextapp-remote-config-2026-01");
                    if (!StringUtils.isBlank("") && zA) {
                        String strOptString = jSONObject.optString("payload");
                        Object objA2;
                        try {
                            // The URL-safe decoder rejects '+' and '/', so standard base64 text
                            // fails here and the config is refused.
                            objA2 = Base64.getUrlDecoder().decode(strOptString);
                        } catch (Throwable th) {
                            objA2 = new FailureResult3(th);
                        }
                        if (objA2 instanceof FailureResult3) {
                            objA2 = null;
                        }
                        byte[] bArr2 = (byte[]) objA2;
                        if (bArr2 != null) {
                            String strOptString2 = jSONObject.optString("signature");
                            Object objA3;
                            try {
                                objA3 = Base64.getUrlDecoder().decode(strOptString2);
                            } catch (Throwable th) {
                                objA3 = new FailureResult3(th);
                            }
                            if (objA3 instanceof FailureResult3) {
                                objA3 = null;
                            }
                            byte[] bArr3 = (byte[]) objA3;
                            // An Ed25519 signature is always 64 bytes; the decoded payload obeys
                            // the same size cap as the raw input.
                            if (bArr3 != null && bArr2.length != 0 && bArr2.length <= 262144 && bArr3.length == 64) {
                                Object objA;
                                try {
                                    SubjectPublicKeyInfo publicKeyReader = SubjectPublicKeyInfo.getInstance(Base64.getDecoder().decode(""));
                                    Ed25519PublicKeyParameters delegatingHolder2 = new Ed25519PublicKeyParameters(publicKeyReader.getPublicKeyData().getOctets());
                                    Ed25519Signer activityHolder = new Ed25519Signer();
                                    // false sets the signer up to verify; the signature covers the
                                    // decoded payload bytes, not the envelope JSON text.
                                    activityHolder.init(false, delegatingHolder2);
                                    activityHolder.update(bArr2, 0, bArr2.length);
                                    objA = activityHolder.verifySignature(bArr3);
                                } catch (Throwable th2) {
                                    objA = new FailureResult3(th2);
                                }
                                // An error thrown during key parsing or verification counts the
                                // same as a bad signature.
                                if (!((Boolean) (objA instanceof FailureResult3 ? Boolean.FALSE : objA)).booleanValue()) {
                                    return null;
                                }
                                Charset charset2 = StandardCharsets.UTF_8;
                                // The decoded payload, not the envelope, becomes the config text
                                // that is returned.
                                String str2 = new String(bArr2, charset2);
                                Object objA5;
                                try {
                                    objA5 = new JSONObject(str2);
                                } catch (Throwable th3) {
                                    objA5 = new FailureResult3(th3);
                                }
                                JSONObject payloadJson = (JSONObject) (objA5 instanceof FailureResult3 ? null : objA5);
                                ValidityWindow validityWindow = null;
                                if (payloadJson != null) {
                                    // Missing or non-numeric fields fall back to 0, which fails
                                    // the checks below.
                                    long jOptLong = payloadJson.optLong("sequence", 0L);
                                    long jOptLong2 = payloadJson.optLong("issuedAtEpochSeconds", 0L);
                                    long jOptLong3 = payloadJson.optLong("expiresAtEpochSeconds", 0L);
                                    boolean z = jOptLong2 > 0 && jOptLong3 > jOptLong2;
                                    long j = jOptLong3 - jOptLong2;
                                    // All five must hold: a positive sequence, issue before
                                    // expiry, an issue time at most 300 s ahead of the local
                                    // clock, not yet expired, and a window of at most 2678400 s
                                    // (31 days). For example, issued 1000 with expiry 2679400
                                    // passes, but expiry 2679401 fails.
                                    Iterable iterable = (Iterable) ArrayUtils.asList(new Boolean[]{Boolean.valueOf(jOptLong > 0), Boolean.valueOf(z), Boolean.valueOf(jOptLong2 <= jCurrentTimeMillis + 300), Boolean.valueOf(jOptLong3 > jCurrentTimeMillis), Boolean.valueOf(j <= 2678400L)});
                                    boolean allValid = true;
                                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                                        Iterator it2 = iterable.iterator();
                                        while (it2.hasNext()) {
                                            if (!((Boolean) it2.next()).booleanValue()) {
                                                allValid = false;
                                                break;
                                            }
                                        }
                                    }
                                    if (allValid) {
                                        // Only the sequence and expiry are kept; the issue time is
                                        // not carried into the result.
                                        validityWindow = new ValidityWindow(jOptLong, jOptLong3);
                                    }
                                }
                                if (validityWindow != null) {
                                    return new VerifiedConfig(str2, validityWindow.getSequence(), validityWindow.getExpiresAt(), true);
                                }
                                return null;
                            }
                        }
                    }
                }
            }
            return null;
        } catch (Throwable th4) {
            // sneakyThrow never returns; the throw keyword only lets the method end without a
            // return value.
            throw sneakyThrow(th4);
        }
    }

    /**
     * Splits the text into two-character chunks and parses each as base 16, narrowing to a signed
     * byte, so "ff" becomes -1; a non-hex chunk throws NumberFormatException.
     */
    public static byte[] hexToBytes(String str) {
        ArrayList arrayListChunked = StringUtils.chunkPairs(str);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(arrayListChunked, 10));
        Iterator it = arrayListChunked.iterator();
        while (it.hasNext()) {
            String chunk = (String) it.next();
            CharsKt.checkRadix(16);
            arrayList.add(Byte.valueOf((byte) Integer.parseInt(chunk, 16)));
        }
        return CollectionUtils.toByteArray(arrayList);
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast is erased at run time, so any Throwable, checked or not, leaves
        // unchanged.
        throw (T) thrown;
    }
}
