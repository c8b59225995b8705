/*
 * Continuation for ItemProcessor.processFrom that keeps a processor, an iterator, an Integer and
 * an int across suspension. invokeSuspend stores the result, sets label's top bit and re-enters
 * processFrom with 0 and itself.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Iterator;

public final class SuspendCollector extends ContinuationImpl {
    public ItemProcessor L$0;
    public Iterator L$1;
    public Integer L$2;
    public int I$0;
    public Object result;
    public int label;
    public final ItemProcessor owner;

    public SuspendCollector(ItemProcessor processor, Continuation continuation) {
        super(continuation);
        this.owner = processor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.owner.processFrom(0, this);
    }
}
