/*
 * Holds one session state and renders it in toString as [Result: <Value: state>].
 */
package unnamed;

public final class ResultWrapper2 {
    public ResultWrapper2(SessionState value) {
        this.value = value;
    }

    public final Object value;

    @Override
    public final String toString() {
        String string = "Value: " + this.value;
        return "[Result: <" + string + ">]";
    }
}
