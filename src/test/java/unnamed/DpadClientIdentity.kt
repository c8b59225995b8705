package unnamed

import java.security.KeyStore
import java.security.PrivateKey
import java.security.cert.X509Certificate

/** The test client's certificate and key (src/test/resources/dpad/client.p12), as the remote's certificate store gives them. */
fun dpadClientIdentity(): ClientIdentity {
    val keyStore = KeyStore.getInstance("PKCS12")
    ClientIdentity::class.java.getResourceAsStream("/dpad/client.p12").use { keyStore.load(it, "client".toCharArray()) }
    return ClientIdentity(
        keyStore.getCertificate("client") as X509Certificate,
        keyStore.getKey("client", "client".toCharArray()) as PrivateKey,
    )
}
