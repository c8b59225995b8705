/*
 * Iterator over two iterators, which yields everything from the first and then everything from the
 * second. The mode byte is set by the chosen constructor. Mode 0 passes elements through
 * unchanged. Mode 1 wraps them as JsonString values.
 */
package unnamed;

import java.util.Iterator;

public final class ChainedIterator implements Iterator {
    public final byte mode;
    public final Iterator first;
    public final Iterator second;

    public ChainedIterator(Iterator first, Iterator second) {
        this.mode = 0;
        this.first = first;
        this.second = second;
    }

    /**
     * Builds the mode 1 form: first must yield Integer values and second String values, or next()
     * fails with ClassCastException.
     */
    public ChainedIterator(JsonArray json, Iterator indicesIt, Iterator customElementsIt) {
        this.mode = 1;
        this.first = indicesIt;
        this.second = customElementsIt;
    }

    @Override
    public final boolean hasNext() {
        switch (this.mode) {
            case 0:
                return first.hasNext() || second.hasNext();
            default:
                if (this.first.hasNext()) {
                    return true;
                }
                return this.second.hasNext();
        }
    }

    @Override
    public final Object next() {
        byte b = this.mode;
        Iterator it = this.second;
        Iterator it2 = this.first;
        switch (b) {
            case 0:
                // When the first iterator is empty, second.next() is called without a check, so an
                // exhausted chain fails the way the second iterator does.
                return it2.hasNext() ? it2.next() : it.next();
            default:
                JsonString jsonString = null;
                if (it2.hasNext()) {
                    // An index is turned into its decimal text. For example, Integer 3 becomes
                    // JsonString("3").
                    jsonString = new JsonString(((Integer) it2.next()).toString());
                } else if (it.hasNext()) {
                    jsonString = new JsonString((String) it.next());
                } else {
                    DebugLog2.throwNoSuchElement();
                }
                return jsonString;
        }
    }
}
