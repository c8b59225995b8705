/*
 * Trust manager for pairing with a TV: client checks accept every chain, server checks reject only
 * a null or empty certificate chain, and no accepted issuers are advertised.
 */
package unnamed;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class PairingTrustManager implements X509TrustManager {
    /**
     * One shared instance; the class holds no state.
     */
    public static final PairingTrustManager INSTANCE = new PairingTrustManager();

    @Override // javax.net.ssl.X509TrustManager
    public void checkClientTrusted(X509Certificate[] chain, String authType) {
    }

    @Override // javax.net.ssl.X509TrustManager
    public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
        if (chain == null || chain.length == 0) {
            throw new CertificateException("The TV did not provide a pairing certificate.");
        }
    }

    @Override // javax.net.ssl.X509TrustManager
    public X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }
}
