package unnamed;

public final class XrCloseAction extends LambdaBase implements Function1 {
    public static final XrCloseAction INSTANCE = new XrCloseAction();

    public XrCloseAction() {
        super(1);
    }

    /**
     * Closes the given target; a null argument throws before close is called.
     */
    @Override
    public final Object invoke(Object obj) {
        CloseTarget closeTarget = (CloseTarget) obj;
        closeTarget.getClass();
        closeTarget.close();
        return Unit.a;
    }
}
