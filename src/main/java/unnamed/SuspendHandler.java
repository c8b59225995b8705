package unnamed;

public interface SuspendHandler extends FunctionMarker {
    /**
     * Four plain arguments come first, with the continuation always passed last.
     */
    Object invoke(Object first, Object second, Object third, Object fourth, ResumeHandle continuation);
}
