package unnamed;

/** The immutable-set collector's builder (MergeOperator kind 2). */
public final class SetArrayBuilder extends ObjectArrayBuilder {
    public SetArrayBuilder() {
        super(4);
    }
}
