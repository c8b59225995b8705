/*
 * Continuation frame for MemoryFragment.loadMemoryInfo that keeps the fragment, the resumed result
 * and a label between suspensions. On resumption it stores the incoming value, sets the top bit of
 * label and re-enters loadMemoryInfo with this same frame. That lets the call carry both the
 * result and its saved state.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.features.devicecare.fragment.MemoryFragment;

public final class MemoryFragmentContinuation extends ContinuationImpl {

    public final MemoryFragment fragment;
    public Object result;
    public int label;

    public MemoryFragmentContinuation(MemoryFragment memoryFragment, ContinuationImpl continuationFrame) {
        super(continuationFrame);
        fragment = memoryFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Only the top bit is set; the lower bits of label are kept.
        this.label |= 0x80000000;
        return fragment.loadMemoryInfo(this);
    }
}
