package unnamed;

/** A channel result that holds no value (kotlinx ChannelResult.Failed); ClosedError is the closed form with its cause. */
public class FailureResult2 {
    @Override
    public String toString() {
        return "Failed";
    }
}
