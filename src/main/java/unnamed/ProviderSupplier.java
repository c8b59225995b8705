/*
 * Fetches one of three providers' values from a ProviderHolder each time invoke runs, chosen by
 * the mode byte.
 */
package unnamed;

public final class ProviderSupplier implements Action
{
    public final byte mode;
    public final ProviderHolder holder;
    
    public ProviderSupplier(final ProviderHolder holder, final byte mode) {
        this.mode = mode;
        this.holder = holder;
    }
    
    @Override
    public final Object invoke() {
        final byte mode = this.mode;
        final ProviderHolder holder = this.holder;
        // Mode 0 reads primaryProvider, mode 1 reads extraProvider, and any other value reads
        // secondaryProvider. The holder's field is read on each call, not at construction.
        switch (mode) {
            case 0: {
                return holder.primaryProvider.get();
            }
            case 1: {
                return holder.extraProvider.get();
            }
            default: {
                return holder.secondaryProvider.get();
            }
        }
    }
}
