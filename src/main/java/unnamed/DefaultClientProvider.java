/*
 * Provides one shared DefaultClient: the static INSTANCE builds it once and wraps it in an
 * InstanceHolder, and get returns the holder's value.
 */
package unnamed;

public final class DefaultClientProvider implements ClientProvider {
    public static final DefaultClientProvider INSTANCE = new DefaultClientProvider();

    public final InstanceHolder holder;

    public DefaultClientProvider() {
        DefaultClient client = new DefaultClient();
        this.holder = new InstanceHolder(client);
    }

    @Override
    public final Object get() {
        return (DefaultClient) this.holder.value;
    }
}
