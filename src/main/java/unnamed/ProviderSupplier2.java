/*
 * Defers a view binding until invoke, which reads the key and the component's current value at
 * call time and binds them through the provider's ViewBindings.
 */
package unnamed;

public final class ProviderSupplier2 implements i53 {
    public final ProviderHolder2 provider;
    public final KeyHolder key;
    public final ComponentHolder holder;

    public ProviderSupplier2(ProviderHolder2 providerHolder2, KeyHolder keyHolder, ComponentHolder componentHolder) {
        this.provider = providerHolder2;
        this.key = keyHolder;
        this.holder = componentHolder;
    }

    @Override
    public final Object invoke() {
        ProviderHolder2 providerHolder2 = this.provider;
        KeyHolder keyHolder = this.key;
        ComponentHolder holder = this.holder;
        ViewBindings viewBindings = providerHolder2.viewBindings;
        // Throws NullPointerException if viewBindings is null when invoke runs.
        viewBindings.getClass();
        return viewBindings.bind(keyHolder.getKey(), holder.component.value);
    }
}
