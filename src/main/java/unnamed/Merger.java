package unnamed;

/**
 * The encoders' object-encoder step (see Acceptor) under the name UnsupportedSchema implements:
 * accept hands the value to rejectMerge.
 */
public interface Merger extends Acceptor {
    void rejectMerge(Object targetMessage, Object mergeSource);

    @Override
    default void accept(Object value, Object context) {
        rejectMerge(value, context);
    }
}
