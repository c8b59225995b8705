/*
 * Adapts an lz2 to the four-method a05 interface by forwarding each call one-for-one: a to q, b to
 * r, c to l and d to u.
 */
package unnamed;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

public final class MenuProviderAdapter implements a05 {
    public final lz2 provider;

    public MenuProviderAdapter(lz2 provider) {
        this.provider = provider;
    }

    @Override
    public final boolean a(MenuItem menuItem) {
        // The boolean from q is returned unchanged as this call's result.
        return this.provider.q(menuItem);
    }

    @Override
    public final void b(Menu menu) {
        this.provider.r(menu);
    }

    @Override
    public final void c(Menu menu, MenuInflater menuInflater) {
        this.provider.l(menu, menuInflater);
    }

    @Override
    public final void d(Menu menu) {
        this.provider.u(menu);
    }
}
