/*
 * Immutable string holder whose toString returns the text unchanged; EMPTY holds the counter built
 * by WindowInsetsHelper2.wrapInt(0).
 */
package unnamed;

public final class Label {

    public final String text;

    public static final AtomicCounter EMPTY = WindowInsetsHelper2.wrapInt(0);

    public Label(String text) {
        this.text = text;
    }

    @Override
    public final String toString() {
        return text;
    }
}
