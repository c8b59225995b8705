/*
 * A subclass of ads_mobile_sdk.au0 that only forwards its constructor argument.
 */
package unnamed;

public final class BufferedCallWrapper extends ads_mobile_sdk.au0 {
    public BufferedCallWrapper(ads_mobile_sdk.cu0 fileSystem) {
        super(fileSystem);
    }
}
