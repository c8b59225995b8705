/*
 * Groups the four parts of a transfer: target, remote endpoint, output sink and progress
 * continuation. Equality uses equals for target and remote but identity for output and onProgress.
 * Both equals and hashCode call methods on the fields, so a null field there throws
 * NullPointerException.
 */
package unnamed;

public final class TransferRequest {
    public final TransferTarget target;
    public final RemoteEndpoint remote;
    public final OutputSink output;
    public final RangeSyncContinuation onProgress;

    public TransferRequest(TransferTarget target, RemoteEndpoint remote, OutputSink output, RangeSyncContinuation onProgress) {
        this.target = target;
        this.remote = remote;
        this.output = output;
        this.onProgress = onProgress;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (other instanceof TransferRequest) {
                TransferRequest that = (TransferRequest)other;
                if (this.target.equals(that.target) && this.remote.equals(that.remote)) {
                    // The output and progress handler must be the very same objects; equal but
                    // distinct instances do not match.
                    if (this.output != that.output) {
                        return false;
                    }
                    return this.onProgress == that.onProgress;
                }
            }

            return false;
        }
    }

    @Override
    public int hashCode() {
        // Folds the four hashes in order as ((target·31 + remote)·31 + output)·31 + onProgress,
        // with int overflow wrapping.
        return ((((this.target.hashCode() * 31 + this.remote.hashCode()) * 31) + this.output.hashCode()) * 31) + this.onProgress.hashCode();
    }

    @Override
    public String toString() {
        return "TransferRequest(target=" + this.target + ", remote=" + this.remote + ", output=" + this.output + ", onProgress=" + this.onProgress + ")";
    }
}
