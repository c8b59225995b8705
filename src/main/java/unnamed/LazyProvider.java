/*
 * Function that supplies an object lazily. With kind 0 it returns its source cast to
 * BrowserTabFragment. With any other kind, the source must itself be a LazyProvider, which is
 * invoked and its result cast to ViewModelStoreOwner, so providers can be chained.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LazyProvider
    implements Function0<Object>
{
    public final byte kind;
    public final Object source;

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
        case 0:
            return (BrowserTabFragment)source;

        default:
            return (ViewModelStoreOwner)((LazyProvider)source).invoke();
        }
    }

    public LazyProvider(Object obj, byte byte0)
    {
        kind = byte0;
        source = obj;
    }

}
