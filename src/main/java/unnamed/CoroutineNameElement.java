/*
 * Wraps a name string as a coroutine context element registered under the shared Key, with
 * equality, hashing and the printed form all taken from the name alone.
 */
package unnamed;

public final class CoroutineNameElement extends AbstractCoroutineContextElement {
    public static final CompatHelper2 Key = new CompatHelper2((byte) 7);
    public final String name;

    public CoroutineNameElement(String name) {
        super(Key);
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof CoroutineNameElement) && this.name.equals(((CoroutineNameElement) other).name);
    }

    public final int hashCode() {
        return this.name.hashCode();
    }

    public final String toString() {
        // For a name of worker, this yields CoroutineName(worker).
        return StringBuilders.appendAndBuild(new StringBuilder("CoroutineName("), this.name, ')');
    }
}
