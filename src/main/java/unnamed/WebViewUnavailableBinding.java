package unnamed;

/**
 * The views of WebViewUnavailableActivity in the order it binds them: root, close button, inset
 * root (the root again), message, store button, title.
 */
public final class WebViewUnavailableBinding {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final Object fifth;
    public final Object sixth;

    public WebViewUnavailableBinding(Object first, Object second, Object third, Object fourth, Object fifth, Object sixth) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.fifth = fifth;
        this.sixth = sixth;
    }
}
