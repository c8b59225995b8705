package unnamed;

/** The interpreter scope a script value's method runs in (JsonValue.invokeMethod); no member of it is called. */
public interface ExecutionScope {
}
