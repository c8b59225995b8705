// Stand-in for the fatal failure of the Google Mobile Ads next-gen SDK, which is not served: the one throwable
// SignalSource.execute lets through untouched instead of wrapping it. Only what the code uses; the ads stand-in
// raises none.
package unnamed;

public class FatalError extends RuntimeException {
    public FatalError(String message, Throwable cause) {
        super(message, cause);
    }
}
