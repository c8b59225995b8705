/*
 * Continuation frame tied to one DataStoreFile. When resumed, it stores the incoming result, sets
 * the sign bit of label, and calls that file's update again with false, null and itself as the
 * frame.
 */
package unnamed;

public final class ResumeContinuation4 extends CoroutineFrame {
    public boolean savedFlag;
    public StoredData savedData;
    public Object result;
    public int label;
    public final DataStoreFile owner;

    public ResumeContinuation4(DataStoreFile dataStoreFile, CoroutineFrame completion) {
        super(completion);
        this.owner = dataStoreFile;
    }

    @Override // unnamed.CoroutineFrame
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.update(false, null, this);
    }
}
