package unnamed;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DiffUtil;

/**
 * Diffs the tab grid: the same item is the same tab id; its contents are unchanged while URL,
 * title, favicon, screenshot and incognito flag are all equal (the access time is ignored, so
 * selecting a tab does not redraw it).
 */
public final class TabDiffCallback extends DiffUtil.ItemCallback<Object> {

    public final byte kind;

    public TabDiffCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public boolean areItemsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        return ((ItemModel) oldItem).getId().equals(((ItemModel) newItem).getId());
    }

    @Override
    public boolean areContentsTheSame(@NonNull Object oldItem, @NonNull Object newItem) {
        ItemModel a = (ItemModel) oldItem;
        ItemModel b = (ItemModel) newItem;
        return a.getUrl().equals(b.getUrl())
                && a.getTitle().equals(b.getTitle())
                && a.getFaviconUrl().equals(b.getFaviconUrl())
                && java.util.Objects.equals(a.getScreenshotPath(), b.getScreenshotPath())
                && a.isIncognito() == b.isIncognito();
    }
}
