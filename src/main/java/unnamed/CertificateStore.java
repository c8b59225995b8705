package unnamed;

/**
 * Gives the client identity the D-pad remote uses for the client named clientName, creating it the
 * first time.
 */
public interface CertificateStore {
    ClientIdentity identityFor(String clientName) throws Exception;
}
