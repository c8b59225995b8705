// Stand-in for the Google Mobile Ads next-gen SDK's settable result (an internal, obfuscated future-like SDK class;
// the SDK is not served): holds the value it is set to.
package unnamed;

public final class SettableResult {
    private volatile Object value;

    public boolean set(Object value) {
        this.value = value;
        return true;
    }

    public Object get() {
        return value;
    }
}
