/*
 * Holds per-key recording states in a sparse array, created on demand.
 */
package unnamed;

import android.util.SparseArray;

import java.util.Set;

public final class SparseStateHolder {
    public SparseArray states;
    public int version;
    public Set listeners;

    /**
     * Returns the state for key, creating and storing an empty one on first request; states must
     * be non-null before the first call.
     */
    public final RecordingState getOrCreateState(int key) {
        SparseArray array = this.states;
        RecordingState recordingState = (RecordingState) array.get(key);
        if (recordingState == null) {
            recordingState = new RecordingState();
            array.put(key, recordingState);
        }
        return recordingState;
    }
}
