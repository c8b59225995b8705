package unnamed;

/** The immutable-list collector's builder (MergeOperator kind 1). */
public final class ListArrayBuilder extends ObjectArrayBuilder {
    public ListArrayBuilder() {
        super(4);
    }
}
