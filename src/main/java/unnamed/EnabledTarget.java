package unnamed;

/** What EnabledSetterLambda switches on or off; setEnabled is the one member it calls. */
public interface EnabledTarget {
    void setEnabled(boolean enabled);
}
