package unnamed;

/** WorkManager's Operation.State IN_PROGRESS/SUCCESS; that base class can't be extended outside androidx.work. */
public final class TaskState {
    public final byte state;

    public TaskState(byte b) {
        super();
        this.state = b;
    }

    @Override
    public final String toString() {
        switch (this.state) {
            case 0:
                return "IN_PROGRESS";
            default:
                return "SUCCESS";
        }
    }
}
