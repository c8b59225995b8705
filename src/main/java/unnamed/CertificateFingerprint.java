package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateEncodingException;
import java.security.cert.X509Certificate;
import java.util.Locale;

/** SHA-256 fingerprints of TV certificates, as saved with a pairing: 64 lowercase hex digits. */
public final class CertificateFingerprint {
    private CertificateFingerprint() {
    }

    public static String fingerprint(X509Certificate certificate) throws CertificateEncodingException, NoSuchAlgorithmException {
        byte[] digest = MessageDigest.getInstance("SHA-256").digest(certificate.getEncoded());
        StringBuilder out = new StringBuilder(digest.length * 2);
        for (byte b : digest) {
            out.append(String.format(Locale.US, "%02x", b & 0xFF));
        }
        return out.toString();
    }

    /**
     * The fingerprint in saved form, whatever separators and case it was written with, or null when
     * it isn't a SHA-256 fingerprint. For example "AB:CD:…" (32 pairs) gives "abcd…".
     */
    public static String normalize(String fingerprint) {
        String hex = fingerprint.replaceAll("[\\s:]", "").toLowerCase(Locale.US);
        return hex.matches("[0-9a-f]{64}") ? hex : null;
    }
}
