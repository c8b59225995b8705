// Stand-in for an unchecked exception of an unserved outside library (the ads SDK's signal collection lets
// it pass unwrapped: AdSignalUtils; ExceptionThrowers.throwAbort throws it). Only what the code uses.
package unnamed;

public final class AbortException extends RuntimeException {
    public final boolean flag;

    public AbortException(final boolean flag) {
        this.flag = flag;
    }
}
