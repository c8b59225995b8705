package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.ShapeableImageView;

import kotlinx.coroutines.Job;

/**
 * A card of the tab grid (TabListAdapter). binding is the kind-7 NativeAdManager (root layout,
 * card, close button, favicon, screenshot, title, title row); tabId is the tab the card shows now
 * and previewJob the preview load started for it.
 */
public final class TabViewHolder extends RecyclerView.ViewHolder {
    public final TabListAdapter adapter;
    public final NativeAdManager binding;
    public String tabId;
    public Job previewJob;

    public TabViewHolder(TabListAdapter adapter, NativeAdManager binding) {
        super((View) binding.requestTimeMs);
        this.adapter = adapter;
        this.binding = binding;
    }

    /** Stops the preview load of the tab this card showed (detached, recycled or rebound). */
    public final void cancelPreview() {
        Job job = previewJob;
        if (job != null) {
            job.cancel(null);
        }
        previewJob = null;
    }

    /** Shows the tab's cached preview bitmap, when the adapter has one for this tab. */
    public final void bindPreview(ItemModel item) {
        Bitmap bitmap = adapter.bitmapsByTabId.get(item.getId());
        if (bitmap != null) {
            ((ShapeableImageView) binding.label).setImageBitmap(bitmap);
        }
    }
}
