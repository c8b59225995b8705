/*
 * Immutable value holding an installation result: a uri, fid, refresh token, auth token and
 * integer response code. Equality and hashing treat a null field as equal only to null, and pass a
 * nonzero response code to Errors rather than comparing or hashing it directly.
 */
package unnamed;

/** A data class for an installation response */
public final class InstallationResponse {
  public final String uri;
  public final String fid;
  public final String refreshToken;
  public final AuthToken authToken;

  public final int responseCode;

  public InstallationResponse(
      String uri,
      String fid, String refreshToken,
      AuthToken authToken,
      int responseCode) {
    this.uri = uri;
    this.fid = fid;
    this.refreshToken = refreshToken;
    this.authToken = authToken;
    this.responseCode = responseCode;
  }

  @Override
  public final boolean equals(Object o) {
    if (o == this) {
      return true;
    }
    if (o instanceof InstallationResponse) {
      InstallationResponse installationResponse = (InstallationResponse) o;
      if (uri == null ? installationResponse.uri == null : uri.equals(installationResponse.uri)) {
        if (fid == null ? installationResponse.fid == null : fid.equals(installationResponse.fid)) {
          if (refreshToken == null ? installationResponse.refreshToken == null : refreshToken.equals(installationResponse.refreshToken)) {
            if (authToken == null ? installationResponse.authToken == null : authToken.equals(installationResponse.authToken)) {

              // A code of zero matches only zero; every other pair is compared by Errors.sameCode.
              return responseCode == 0 ? installationResponse.responseCode == 0 : Errors.sameCode(responseCode, installationResponse.responseCode);
            }
          }
        }
      }
    }
    return false;
  }

  @Override
  public final int hashCode() {
    // Each field is XORed in and then multiplied by 1000003, so field order affects the result; a
    // null field adds 0.
    int h = 1000003;

    h ^= uri == null ? 0 : uri.hashCode();
    h *= 1000003;
    h ^= fid == null ? 0 : fid.hashCode();
    h *= 1000003;
    h ^= refreshToken == null ? 0 : refreshToken.hashCode();
    h *= 1000003;
    h ^= authToken == null ? 0 : authToken.hashCode();
    h *= 1000003;
    // Mirrors equals: zero is handled on its own and any other code goes through Errors.hash.
    h ^= responseCode == 0 ? 0 : Errors.hash(responseCode);
    return h;
  }

  @Override
  public final String toString() {
    // The response code is shown through ResourceUtils.toConfigName rather than as a raw number.
    return "InstallationResponse{"
        + "uri="
        + uri
        + ", "
        + "fid="
        + fid
        + ", "
        + "refreshToken="
        + refreshToken
        + ", "
        + "authToken="
        + authToken
        + ", "
        + "responseCode="
        + ResourceUtils.toConfigName(responseCode)
        + "}";
  }
}
