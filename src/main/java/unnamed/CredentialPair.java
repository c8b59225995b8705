/*
 * Immutable pair of two credential values, usable wherever a TaskCallback is expected.
 */
package unnamed;

public final class CredentialPair implements TaskCallback {
    public final CredentialValue first;
    public final CredentialValue second;

    public CredentialPair(CredentialValue first, CredentialValue second) {
        this.first = first;
        this.second = second;
    }
}
