package unnamed;

/** The d-pad tips screen's views: first the root, second the close button. */
public final class DpadTipsBinding {
    public final Object first;
    public final Object second;

    public DpadTipsBinding(Object first, Object second) {
        this.first = first;
        this.second = second;
    }
}
