// Stand-in for an internal, obfuscated interface of the Google Mobile Ads next-gen SDK, which is not served: the
// remote service that hands out the SDK's trustless tokens.
package unnamed;

import android.os.IInterface;

public interface TrustlessTokenService extends IInterface {
}
