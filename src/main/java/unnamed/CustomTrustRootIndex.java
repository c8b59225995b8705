/*
 * Finds the trusted root certificate that issued and signed a given certificate by reflectively
 * calling a lookup method on an X509TrustManager and unwrapping the TrustAnchor it returns.
 * Equality and hashing use both the trust manager and the method, so two indexes match only when
 * they wrap the same pair.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.security.cert.TrustAnchor;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

import okhttp3.internal.tls.TrustRootIndex;

public final class CustomTrustRootIndex implements TrustRootIndex {
    public final Method findByIssuerAndSignatureMethod;
    public final X509TrustManager trustManager;

    public CustomTrustRootIndex(X509TrustManager trustManager, Method method) {
        this.trustManager = trustManager;
        this.findByIssuerAndSignatureMethod = method;
    }

    @Override
    public X509Certificate findByIssuerAndSignature(X509Certificate cert) {
        try {
            // The method is invoked with the certificate as its only argument, and its result is
            // cast to TrustAnchor.
            Object anchor = this.findByIssuerAndSignatureMethod.invoke(this.trustManager, cert);
            return ((TrustAnchor) anchor).getTrustedCert();
        } catch (IllegalAccessException e) {
            // A reflective access failure is reported as an AssertionError with this message.
            ExceptionThrowers.throwAssertionError("unable to get issues and signature", e);
            return null;
        } catch (InvocationTargetException e) {
            // An exception thrown inside the lookup method itself is treated as no trusted issuer
            // found, so null is returned.
            return null;
        }
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CustomTrustRootIndex)) {
            return false;
        }
        CustomTrustRootIndex customTrustRootIndex = (CustomTrustRootIndex) other;
        return this.trustManager.equals(customTrustRootIndex.trustManager) && this.findByIssuerAndSignatureMethod.equals(customTrustRootIndex.findByIssuerAndSignatureMethod);
    }

    public int hashCode() {
        // Combines both fields' hashes with the usual multiplier of 31, e.g. hashes 2 and 5 give
        // 67.
        return (this.trustManager.hashCode() * 31) + this.findByIssuerAndSignatureMethod.hashCode();
    }

    public String toString() {
        return "CustomTrustRootIndex(trustManager=" + this.trustManager + ", findByIssuerAndSignatureMethod=" + this.findByIssuerAndSignatureMethod + ')';
    }
}
