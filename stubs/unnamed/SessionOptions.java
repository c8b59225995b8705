// Stand-in for an internal class of Play asset delivery (Play Core, not served), which R8 placed under the name
// unnamed.SessionOptions: a part the asset delivery component resolves and the app's merged OfferBinding (component role, a role
// nothing in the app builds) casts to. Nothing of it is used.
package unnamed;

public class SessionOptions {
}
