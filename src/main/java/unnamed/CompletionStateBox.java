package unnamed;

/** Boxes a job's incomplete state so it can be told from a final value (GeneralUtils.unwrapResult reads value). */
public final class CompletionStateBox {
    public final Object value;

    public CompletionStateBox(Object value) {
        this.value = value;
    }
}
