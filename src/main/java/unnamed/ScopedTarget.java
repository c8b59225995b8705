package unnamed;

/** The receiver EnabledSetterLambda is invoked with (it then treats it as an EnabledTarget); no member is called on it as such. */
public interface ScopedTarget {
}
