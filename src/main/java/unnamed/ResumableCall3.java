package unnamed;

public final class ResumableCall3 extends se1
{
    public Object result;public int resumeState;
    public final TaggedWrapper delegate;
    public ResumableCall3(TaggedWrapper taggedwrapper, se1 completion)
    {
        super(completion);
        delegate = taggedwrapper;
    }

    @Override
    public final Object invokeSuspend(Object obj)
    {
        result = obj;
        resumeState |= 0x80000000;


        return delegate.suspendInvoke(null, this);
    }
}
