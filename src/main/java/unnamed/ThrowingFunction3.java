package unnamed;

public final class ThrowingFunction3 extends LambdaBase implements k53 {
    public ThrowingFunction3(ThrowingOwner throwingOwner) {
        super(1);
    }

    /**
     * Never returns normally. It always throws what Errors.toThrowable gives.
     */
    @Override
    public final Object invoke(Object e) {
        throw Errors.toThrowable(e);
    }
}
