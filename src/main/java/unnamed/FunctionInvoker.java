/*
 * Action that yields a consent helper from an AdManager. With kind 0 it creates a new helper from
 * the manager's application; with any other kind it returns the manager's own helper from
 * getConsentHelper.
 */
package unnamed;

public final class FunctionInvoker
    implements Action
{
    public final byte kind;
    public final AdManager source;

    @Override
    public final Object invoke()
    {
        switch (kind)
        {
        default:
            return source.getConsentHelper();

        case 0:
            return ConsentHelper.Companion.create(source.application);
        }
    }

    public FunctionInvoker(AdManager admanager, byte byte0)
    {
        kind = byte0;
        source = admanager;
    }

}
