/*
 * Sets grid span sizes for the main hub. An item of view type 2 fills the whole row with spanCount
 * spans. Every other item takes one span, and so does any position while the fragment has no
 * adapter. For example, with spanCount 3, a type 2 item gets 3 spans.
 */
package unnamed;

import com.torlelio.superapp.features.mainhub.fragment.MainHubHomeFragment;

public final class MainHubSpanLookup extends SpanSizeProvider {
    public final MainHubHomeFragment fragment;
    public final int spanCount;

    public MainHubSpanLookup(MainHubHomeFragment fragment, int i) {
        super((byte) 3);
        this.fragment = fragment;
        this.spanCount = i;
    }

    @Override // unnamed.SpanSizeProvider
    public final int getSpanSize(int i) {
        MainHubAppsAdapter layoutState = this.fragment.appsAdapter;
        return (layoutState == null || layoutState == null || layoutState.getItemViewType(i) != 2) ? 1 : this.spanCount;
    }
}
