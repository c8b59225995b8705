/*
 * Extends x83 from a g93 default instance; clone returns c_3(), and the default-instance getter
 * returns the inherited a.
 */
package unnamed;

public final class ProtoBuilder4 extends x83
    implements l05
{

    public ProtoBuilder4(g93 defaultInstance)
    {
        super(defaultInstance);
    }

    @Override
    public final Object clone()
    {
        return c_3();
    }

    @Override
    public final g93 getDefaultInstanceForType()
    {
        return a;
    }
}
