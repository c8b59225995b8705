package unnamed;

import java.util.Iterator;

/** An iterator over a list of entries (or over another iterator), read in order. */
public final class EnumEntryIterator implements Iterator {
    public final Iterator source;

    public EnumEntryIterator(Iterable entries, byte kind) {
        this.source = entries.iterator();
    }

    public EnumEntryIterator(Iterator source) {
        this.source = source;
    }

    @Override
    public boolean hasNext() {
        return this.source.hasNext();
    }

    @Override
    public Object next() {
        return this.source.next();
    }
}
