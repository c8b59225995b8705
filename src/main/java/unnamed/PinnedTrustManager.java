package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

/**
 * Trusts a TV only when its certificate is the one saved at pairing, found by its SHA-256
 * fingerprint.
 */
public final class PinnedTrustManager implements X509TrustManager {
    public final String fingerprint;

    public PinnedTrustManager(String fingerprint) {
        String normalized = CertificateFingerprint.normalize(fingerprint);
        if (normalized == null) {
            throw new IllegalArgumentException("A valid TV certificate fingerprint is required.");
        }
        this.fingerprint = normalized;
    }

    @Override
    public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        throw new CertificateException("The remote does not accept client connections.");
    }

    @Override
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("The TV did not provide a certificate.");
        }
        String actual;
        try {
            actual = CertificateFingerprint.fingerprint(chain[0]);
        } catch (Exception e) {
            throw new CertificateException(e);
        }
        if (!actual.equals(fingerprint)) {
            throw new CertificateException("The TV's certificate does not match the saved pairing.");
        }
    }

    @Override
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
