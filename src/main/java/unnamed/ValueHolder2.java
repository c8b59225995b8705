package unnamed;

/**
 * The value a LinkedEntry2 holds (compared, hashed, printed); ConnectionAdapter extends it with a source and a
 * target, which it keeps. No member is called on it.
 */
public class ValueHolder2 {
    public final ValueSource source;
    public final ValueTarget target;

    public ValueHolder2(ValueSource source, ValueTarget target) {
        this.source = source;
        this.target = target;
    }
}
