// Stand-in for an internal, obfuscated class of the Google Mobile Ads next-gen SDK, which is not served: the callbacks
// the SDK's display helper reports to (kind 17). The ads stand-in loads and serves no ad: nothing is reported.
package unnamed;

public final class FileActions {
    public final byte kind;

    public FileActions(byte kind) {
        this.kind = kind;
    }
}
