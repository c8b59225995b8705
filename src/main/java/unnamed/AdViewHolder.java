package unnamed;

import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;

/** The ad slot row of a list: an empty frame that the AdPresenter fills with a native ad. */
public final class AdViewHolder extends RecyclerView.ViewHolder {
    /** The view type of ad rows (DownloadsAdapter tests the same value). */
    public static final int TYPE = 1000;
    public final FrameLayout adView;

    public AdViewHolder(FrameLayout adView) {
        super(adView);
        this.adView = adView;
    }

    /** Shows the ad of this slot through the AdPresenter that the source holds. */
    public void bind(DelegatingHolder2 source, int adIndex) {
        ((AdPresenter) source.target).showAd(adView.getContext(), adView, adIndex, null);
    }
}
