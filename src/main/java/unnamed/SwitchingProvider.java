package unnamed;

/**
 * One binding of the ads SDK component (Dagger's switching provider, kind 1): [index] picks which of the component's
 * objects it builds. [owner] is the component holder that asked for it.
 */
public final class SwitchingProvider implements Provider6 {
    public final byte kind;
    public final int index;
    public final SdkComponent component;
    public final OfferBinding owner;

    public SwitchingProvider(byte kind, int index, SdkComponent component, OfferBinding owner) {
        this.kind = kind;
        this.index = index;
        this.component = component;
        this.owner = owner;
    }

    @Override
    public Object get() {
        return component.provide(index);
    }
}
