package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

/*
 * OUT OF THE BUILD (not in compile-list.txt). ContextFolder's kinds 0-3, 6, 7 and its default (the coroutine context
 * fold steps: plus, the copyable-element check and copy, the DataStore scope cancellation, the thread-context element
 * count, find and update), moved here unchanged: pf1, nf1, wd2, q25, e81, ff1, e05, sz7 and a08 (obfuscated
 * kotlinx.coroutines internals) stand nowhere, and nothing in the tree (compiled or not) builds a ContextFolder.
 * Moved out so ContextFolder (kinds 4, equality, and 5, the element count) compiles.
 */
final class ContextFolderKinds implements Function2 {
    public final byte kind;

    public ContextFolderKinds(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object element) {
        Object obj2 = null;
        switch (kind) {
            case 0: {
                pf1 acc = (pf1) obj;
                nf1 item = (nf1) element;
                acc.getClass();
                item.getClass();
                // The new element replaces any element with the same key. If nothing else remains,
                // the element alone is the result.
                pf1 rest = acc.minusKey(item.getKey());
                wd2 empty = wd2.a;
                if (rest == empty) {
                    return (pf1) item;
                }
                // the dispatcher is always kept as the outermost element
                q25 interceptorKey = q25.b;
                CoroutineDispatcher interceptor = (CoroutineDispatcher) rest.get(interceptorKey);
                if (interceptor == null) {
                    return new e81(item, rest);
                }
                pf1 withoutInterceptor = rest.minusKey(interceptorKey);
                if (withoutInterceptor == empty) {
                    return new e81(interceptor, (pf1) item);
                }
                return new e81(interceptor, new e81(item, withoutInterceptor));
            }
            case 1: {
                boolean z = false;
                boolean booleanValue = (Boolean) obj;
                nf1 item = (nf1) element;
                // Once any ff1 element has been seen, the result stays true.
                if (booleanValue || (item instanceof ff1)) {
                    z = true;
                }
                return z;
            }
            case 2: {
                pf1 acc = (pf1) obj;
                nf1 item = (nf1) element;
                // ff1 elements are added as their copyForChild() result; other elements are added
                // unchanged.
                if (item instanceof ff1) {
                    return acc.plus(((ads_mobile_sdk.ti3) (ff1) item).copyForChild());
                } else {
                    return acc.plus((pf1) item);
                }
            }
            case 3: {
                e05 message = (e05) obj;
                Throwable cause = (Throwable) element;
                message.getClass();
                // A null cause is replaced by a CancellationException, so message.b always
                // receives a Throwable.
                message.b.e0(cause == null ? new CancellationException("DataStore scope was cancelled before updateData could complete") : cause);
                return Unit.INSTANCE;
            }
            // Counts sz7 elements with a compact accumulator: 0 means none, a single element
            // stands for one, and an Integer n stands for n. Example with three sz7 elements: 0,
            // then the first element, then 2, then 3.
            case 6: {
                nf1 item = (nf1) element;
                if (item instanceof sz7) {
                    sz7 threadElement = (sz7) item;
                    if (obj instanceof Integer) {
                        obj2 = obj;
                    }
                    Integer num = (Integer) obj2;
                    int intValue = num != null ? num.intValue() : 1;
                    if (intValue == 0) {
                        return threadElement;
                    } else {
                        return Integer.valueOf(intValue + 1);
                    }
                } else {
                    return obj;
                }
            }
            // Keeps the first sz7 element found; later ones are skipped.
            case 7: {
                sz7 found = (sz7) obj;
                nf1 item = (nf1) element;
                if (found != null) {
                    return found;
                } else if (item instanceof sz7) {
                    return (sz7) item;
                } else {
                    return null;
                }
            }
            // For each sz7, the value returned by updateThreadContext goes to b[d] and the element
            // to c[d], then d advances. This keeps both arrays index-aligned, and both need room
            // for every sz7 in the context.
            default: {
                a08 threadState = (a08) obj;
                nf1 item = (nf1) element;
                if (item instanceof sz7) {
                    sz7 threadElement = (sz7) item;
                    Object updateThreadContext = threadElement.updateThreadContext(threadState.a);
                    Object[] values = threadState.b;
                    int index = threadState.d;
                    values[index] = updateThreadContext;
                    sz7[] elements = threadState.c;
                    threadState.d = index + 1;
                    elements[index] = threadElement;
                }
                return threadState;
            }
        }
    }
}
