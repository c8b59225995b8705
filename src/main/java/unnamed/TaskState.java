package unnamed;

public final class TaskState extends ViewBindings {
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
