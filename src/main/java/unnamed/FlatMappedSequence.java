package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

import java.util.Iterator;

/**
 * A sequence that maps each element of source through transformer, turns each result into an
 * iterator with iteratorFactory and yields the items of those iterators in order (FlatteningIterator
 * walks it; the fields are the ones that iterator reads).
 */
public final class FlatMappedSequence implements Sequence {
    public final Sequence source;
    public final Function1 transformer;
    public final Function1 iteratorFactory;

    public FlatMappedSequence(Sequence source, Function1 transformer, Function1 iteratorFactory) {
        this.source = source;
        this.transformer = transformer;
        this.iteratorFactory = iteratorFactory;
    }

    @Override
    public Iterator iterator() {
        return new FlatteningIterator(this);
    }
}
