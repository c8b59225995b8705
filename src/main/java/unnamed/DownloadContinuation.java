/*
 * Continuation for MultipartFile.downloadSegment with typed slots: I$0 for an int and L$0 to L$3
 * for a DownloadTask, DownloadState, File and HttpURLConnection.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.io.File;
import java.net.HttpURLConnection;

public final class DownloadContinuation extends ContinuationImpl {
    public int label;

    public int I$0;

    public DownloadTask L$0;

    public DownloadState L$1;

    public File L$2;

    public HttpURLConnection L$3;

    public Object result;
    public final MultipartFile this$0;

    public DownloadContinuation(MultipartFile $receiver, ContinuationImpl completion) {
        super(completion);
        this.this$0 = $receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Re-enters downloadSegment with zero and nulls for the leading arguments and itself as
        // the continuation, after the sign bit of label is set.
        return this.this$0.downloadSegment(0, null, null, null, this);
    }
}
