package unnamed;

import java.util.Iterator;

public final class SequenceIterable implements Iterable, MarkerIterable {
    public final Action iteratorFactory;

    public SequenceIterable(Action action) {
        this.iteratorFactory = action;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        // Each call asks the factory for a new iterator, so every loop starts anew.
        return new EnumEntryIterator((Iterator) this.iteratorFactory.invoke());
    }
}
