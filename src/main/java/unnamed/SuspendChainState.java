/*
 * Continuation for AdPresenter.buildMenuItems whose L$, I$ and Z$ fields keep that method's locals
 * across a suspension, with label as the resume point. invokeSuspend stores the result, sets
 * label's top bit and calls buildMenuItems again with placeholder arguments and this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendChainState extends ContinuationImpl {
    public boolean Z$2;
    public boolean Z$3;
    public boolean Z$4;
    public int I$0;
    public int I$1;
    public int I$2;
    public Object result;
    public int label;
    public String L$0;
    public String L$1;
    public MenuItem L$2;
    public MenuSection L$3;
    public MenuAction L$4;
    public boolean Z$0;
    public boolean Z$1;
    public final AdPresenter presenter;

    public SuspendChainState(AdPresenter adPresenter, ContinuationImpl continuation) {
        super(continuation);
        this.presenter = adPresenter;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= 0x80000000;
        return this.presenter.buildMenuItems(null, false, false, 0, this);
    }
}
