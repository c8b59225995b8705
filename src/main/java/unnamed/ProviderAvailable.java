package unnamed;

import android.content.pm.PackageInfo;

/** The WebView provider is installed: its package. */
public final class ProviderAvailable extends ProviderState {
    public final PackageInfo info;

    public ProviderAvailable(PackageInfo info) {
        this.info = info;
    }
}
