package unnamed;

/** A state a holder can be in; its current value is read with getValue() (CallbackAdapter 3's dispatch flag). */
public interface StateValue {
    Object getValue();
}
