package unnamed;

/**
 * One side of a CredentialPair: something that holds a resource until it is released (SetupSuspendLambda kind 6 /
 * CredentialPairRelease release both sides). Only release() is called on it; nothing in the tree shows more.
 */
public interface CredentialValue {
    void release();
}
