package unnamed;

/**
 * The Device Care incognito screen's view binding (IncognitoFragment): the banner-ad container
 * and the incognito switch, set by the fragment once it has found both views.
 */
public final class BufferPool {
    public Object adviewLayout;
    public Object incognitoMode;
}
