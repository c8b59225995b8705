package unnamed;

/** Receives a finished result object and hands it on (TypedDelegate kinds 8 and default). */
public interface WrapperDisposer {
    void disposeWrapper(Object result);
}
