/*
 * A list-backed Function1 whose tag picks one of two behaviours. Tag 0 returns the index of the
 * argument ItemState in the list, which is -1 when absent. Any other tag treats the list as
 * DeferrableSurfaces and decrements each one's use count.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

public final class ListFunction implements Function1 {
    public final byte tag;
    public final List listeners;

    public ListFunction(List list, byte b) {
        this.tag = b;
        this.listeners = list;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object obj) {
        byte b = this.tag;
        List list = this.listeners;
        switch (b) {
            case 0:
                ItemState itemState = (ItemState) obj;
                // getClass throws NullPointerException on a null argument before the lookup.
                itemState.getClass();
                return Integer.valueOf(list.indexOf(itemState));
            default:
                Throwable th = (Throwable) obj;
                // Surfaces are decremented in list order, and a surface listed twice is
                // decremented twice.
                Iterator it = list.iterator();
                while (it.hasNext()) {
                    ((androidx.camera.core.impl.DeferrableSurface) it.next()).decrementUseCount();
                }
                return Unit.INSTANCE;
        }
    }
}
