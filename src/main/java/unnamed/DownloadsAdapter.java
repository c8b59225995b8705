/*
 * Shows download items in a paged RecyclerView list. submitList wraps DownloadItem values as
 * ContentItem rows, or lets dataSource build the rows with a footer, and submits them as one
 * static PagingData page bound to the activity lifecycle. Footer rows become AdViewHolder rows
 * bound through dataSource. Content rows become DownloadItemViewHolder rows whose text, progress
 * bar, buttons, click handlers and thumbnail are chosen by the item's status. The constructor
 * registers a DownloadListener with DownloadEvents, and dispose removes it and empties the
 * thumbnail cache; onViewRecycled cancels thumbnail jobs and releases footer views.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;
import kotlinx.coroutines.Job;
import kotlin.collections.CollectionsKt;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.LifecycleKt;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.torlelio.nextui.elements.TextView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import np.NPFog;

public final class DownloadsAdapter extends PagingDataAdapter {
    public final Context context;
    public final DownloadsActivity activity;
    public final ActionDispatcher dispatcher;
    public final DownloadsActivityCallback imageLoader;
    public final DownloadsActivityCallback thumbnailLoader;
    public final ActionDispatcher itemClickListener;
    public final ActionDispatcher longClickListener;
    public final ActionDispatcher pauseHandler;
    public final ActionDispatcher resumeHandler;
    public final DelegatingHolder2 dataSource;
    /**
     * Per-adapter thumbnail cache. Its value is used as a Sha256Accumulator whose buffer is a
     * LinkedHashMap from cache key to Bitmap, read and cleared while synchronized on its state
     * field.
     */
    public final MultiAdapter bitmapCache;
    public final CoroutineMutex handlerPool;
    /**
     * Formats createdAt for display in sizeText. SimpleDateFormat is not thread-safe, so it
     * belongs to the thread that binds rows.
     */
    public final SimpleDateFormat dateFormat;
    /**
     * Grouped digits with one decimal place: 1234.56 formats as 1,234.6.
     */
    public final DecimalFormat sizeFormat;
    public final DownloadListener downloadObserver;

    public DownloadsAdapter(DownloadsActivity context, DownloadsActivity activity, ActionDispatcher dispatcher, DownloadsActivityCallback imageLoader, DownloadsActivityCallback thumbnailLoader, ActionDispatcher itemClickListener, ActionDispatcher longClickListener, ActionDispatcher pauseHandler, ActionDispatcher resumeHandler, DelegatingHolder2 dataSource) {
        super(new ItemComparator((byte) 5));
        this.context = context;
        this.activity = activity;
        this.dispatcher = dispatcher;
        this.imageLoader = imageLoader;
        this.thumbnailLoader = thumbnailLoader;
        this.itemClickListener = itemClickListener;
        this.longClickListener = longClickListener;
        this.pauseHandler = pauseHandler;
        this.resumeHandler = resumeHandler;
        this.dataSource = dataSource;
        this.bitmapCache = new MultiAdapter((byte) 28);
        this.handlerPool = new CoroutineMutex(2);
        this.dateFormat = new SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.getDefault());
        this.sizeFormat = new DecimalFormat("#,##0.0");
        // Each adapter registers its own observer here, and dispose is where it is removed from
        // DownloadEvents.listeners again, so every adapter built needs a matching dispose call.
        DownloadListener observer = new DownloadListener(this, (byte) 0);
        this.downloadObserver = observer;
        AtomicReference current = DownloadEvents.current;
        DownloadEvents.register(observer);
    }

    /**
     * Submits items as the first batch, with offset 0 and flag false.
     */
    public static void submitInitial(DownloadsAdapter adapter, List items) {
        adapter.submitList(0, items, false);
    }

    @Override
    public final int getItemViewType(int position) {
        // FooterItem rows get type 1000, which onCreateViewHolder turns into an AdViewHolder; all
        // other rows, including null placeholders, get type 0.
        return this.getItem(position) instanceof FooterItem ? 1000 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ListItem listItem = (ListItem) this.getItem(position);
        // A null item is a paging placeholder and leaves the holder untouched.
        if (listItem != null) {
            if (holder instanceof AdViewHolder) {
                DelegatingHolder2 source = this.dataSource;
                // The footer is bound with the last position, so with 21 rows it receives 20;
                // without a dataSource it is left unbound.
                if (source != null) {
                    ((AdViewHolder) holder).bind(source, this.getItemCount() - 1);
                    return;
                }
            } else if (holder instanceof DownloadItemViewHolder && listItem instanceof ContentItem) {
                DownloadItemViewHolder viewHolder = (DownloadItemViewHolder) holder;
                DownloadItem item = (DownloadItem) ((ContentItem) listItem).value;
                // The holder takes the new item's id before any thumbnail work for it starts.
                viewHolder.currentPath = item.id;
                Job job = viewHolder.loadJob;
                // A reused holder may still run a thumbnail job for its previous item, so that job
                // is cancelled and cleared first.
                if (job != null) {
                    job.cancel(null);
                }

                viewHolder.loadJob = null;
                // Starts from the file-type icon for the name. The completed branch may replace it
                // with a bitmap, and the failed or cancelled branch with a status icon.
                viewHolder.thumbnail.setImageResource(DownloadItemViewHolder.getFileIconResId(item.fileName));
                viewHolder.nameText.setText(item.fileName);
                // sizeText receives the creation time, formatted with dateFormat.
                viewHolder.sizeText.setText(viewHolder.adapter.dateFormat.format(new Date(item.createdAt)));
                // With a known total the bar shows progress, so progress 42 gives 42%. A total of
                // 0 or less makes the bar indeterminate and shows the downloaded byte count from
                // formatSize instead.
                if (item.totalBytes > 0L) {
                    viewHolder.progressBar.setIndeterminate(false);
                    viewHolder.progressBar.setProgress(item.progress);
                    viewHolder.percentText.setText(item.progress + "%");
                } else {
                    viewHolder.progressBar.setIndeterminate(true);
                    viewHolder.percentText.setText(viewHolder.formatSize(item.downloadedBytes));
                }

                // These are the defaults before the status switch, where 8 is View.GONE and 0 is
                // View.VISIBLE: pause is hidden and delete is shown. Ordinals 0 to 3 show the
                // pause button again with their own icon and action.
                viewHolder.pauseButton.setVisibility(8);
                viewHolder.pauseButton.setContentDescription(null);
                viewHolder.deleteButton.setVisibility(0);
                viewHolder.deleteButton.setContentDescription(viewHolder.adapter.context.getString(NPFog.d(2091191357)));
                viewHolder.thumbnail.setContentDescription(null);
                // Delete and long-press handlers are rebuilt on every bind so they capture the
                // current item, not one from an earlier bind.
                viewHolder.deleteButton.setOnClickListener(new ClickHandler3(viewHolder, item, (byte) 8));
                viewHolder.itemView.setOnLongClickListener(new LongClickHandler(viewHolder, item, (byte) 1));
                // Branches on DownloadStatus declaration order, so reordering its constants
                // changes which branch each status takes.
                switch (item.status.ordinal()) {
                    // Ordinal 0 shows only its status label, with no byte counts, plus a pause
                    // button.
                    case 0: {
                        viewHolder.statusText.setText(viewHolder.adapter.context.getString(NPFog.d(2091191762)));
                        viewHolder.progressBar.setVisibility(0);
                        viewHolder.percentText.setVisibility(0);
                        viewHolder.thumbnail.setVisibility(8);
                        viewHolder.pauseButton.setVisibility(0);
                        viewHolder.pauseButton.setIconResource(R.drawable.ic_pause_download);
                        viewHolder.pauseButton.setContentDescription(viewHolder.adapter.context.getString(R.string.download_dialog_pause));
                        viewHolder.pauseButton.setOnClickListener(new DownloadClickHandler(viewHolder.adapter, item, (byte) 1));
                        break;
                    }
                    // Ordinals 1 and 2 share this layout: the label, a space, and formatProgress
                    // of downloaded and total bytes. They differ only in the label and in the byte
                    // given to DownloadClickHandler.
                    case 1: {
                        String progressInfo = viewHolder.formatProgress(item.downloadedBytes, item.totalBytes);
                        TextView statusView = viewHolder.statusText;
                        TextHelper.setJoined(viewHolder.adapter.context.getString(NPFog.d(2091191774)), " ", progressInfo, statusView);
                        viewHolder.progressBar.setVisibility(0);
                        viewHolder.percentText.setVisibility(0);
                        viewHolder.thumbnail.setVisibility(8);
                        viewHolder.pauseButton.setVisibility(0);
                        viewHolder.pauseButton.setIconResource(R.drawable.ic_pause_download);
                        viewHolder.pauseButton.setContentDescription(viewHolder.adapter.context.getString(R.string.download_dialog_pause));
                        viewHolder.pauseButton.setOnClickListener(new DownloadClickHandler(viewHolder.adapter, item, (byte) 2));
                        break;
                    }
                    case 2: {
                        String progressInfo = viewHolder.formatProgress(item.downloadedBytes, item.totalBytes);
                        TextView statusView = viewHolder.statusText;
                        TextHelper.setJoined(viewHolder.adapter.context.getString(NPFog.d(2091191773)), " ", progressInfo, statusView);
                        viewHolder.progressBar.setVisibility(0);
                        viewHolder.percentText.setVisibility(0);
                        viewHolder.thumbnail.setVisibility(8);
                        viewHolder.pauseButton.setVisibility(0);
                        viewHolder.pauseButton.setIconResource(R.drawable.ic_pause_download);
                        viewHolder.pauseButton.setContentDescription(viewHolder.adapter.context.getString(R.string.download_dialog_pause));
                        viewHolder.pauseButton.setOnClickListener(new DownloadClickHandler(viewHolder.adapter, item, (byte) 0));
                        break;
                    }
                    // Ordinal 3 keeps the progress layout but gives the button the resume icon and
                    // label.
                    case 3: {
                        String progressInfo = viewHolder.formatProgress(item.downloadedBytes, item.totalBytes);
                        TextView statusView = viewHolder.statusText;
                        TextHelper.setJoined(viewHolder.adapter.context.getString(NPFog.d(2091191764)), " ", progressInfo, statusView);
                        viewHolder.progressBar.setVisibility(0);
                        viewHolder.percentText.setVisibility(0);
                        viewHolder.thumbnail.setVisibility(8);
                        viewHolder.pauseButton.setVisibility(0);
                        viewHolder.pauseButton.setIconResource(R.drawable.ic_resume_download);
                        viewHolder.pauseButton.setContentDescription(viewHolder.adapter.context.getString(NPFog.d(2091191800)));
                        viewHolder.pauseButton.setOnClickListener(new DownloadClickHandler(viewHolder.adapter, item, (byte) 3));
                        break;
                    }
                    // Ordinal 4 hides progress, shows the total size beside the label and shows a
                    // thumbnail.
                    case 4: {
                        TextView statusView = viewHolder.statusText;
                        TextHelper.setJoined(viewHolder.adapter.context.getString(NPFog.d(2091191792)), " ", viewHolder.formatSize(item.totalBytes), statusView);
                        viewHolder.progressBar.setVisibility(8);
                        viewHolder.percentText.setVisibility(8);
                        viewHolder.thumbnail.setVisibility(0);
                        // The cache key is the file path when present. Otherwise it is built
                        // from id, ":" and fileName.
                        String thumbnailKey = item.filePath;
                        String cacheKey;
                        if (thumbnailKey != null) {
                            cacheKey = thumbnailKey;
                        } else {
                            cacheKey = StringFormatter.concat(item.id, ":", item.fileName);
                        }

                        MultiAdapter cache = viewHolder.adapter.bitmapCache;
                        cache.getClass();
                        Sha256Accumulator accumulator = (Sha256Accumulator) cache.value;
                        Object cached;
                        // Reads under the cache's state lock, the same lock dispose holds while
                        // clearing it.
                        synchronized (accumulator.state) {
                            cached = ((LinkedHashMap) accumulator.buffer).get(cacheKey);
                        }

                        Bitmap bitmap = (Bitmap) cached;
                        // A cached bitmap is shown at once. On a miss, a MultiTaskCoroutine for
                        // this item and key is launched in the row view's lifecycle scope, which
                        // is cancelled with that lifecycle. Its job is kept in loadJob so a later
                        // bind or recycling can cancel it. With no lifecycle owner the file icon
                        // stays.
                        if (bitmap != null) {
                            viewHolder.thumbnail.setImageBitmap(bitmap);
                        } else {
                            View itemView = viewHolder.itemView;
                            LifecycleOwner owner = ViewTreeLifecycleOwner.get(itemView);
                            if (owner != null) {
                                viewHolder.loadJob = CoroutineLauncher.launch(LifecycleKt.getCoroutineScope(owner.getLifecycle()), null, null, new MultiTaskCoroutine(viewHolder, item, viewHolder.adapter, cacheKey, null, (byte) 12), 3);
                            }
                        }
                        break;
                    }
                    // Ordinals 5 and 6 hide progress and show a status icon. FAILED text is its
                    // label, ": " and errorMessage, with a fallback string when that message is
                    // null, while the other status gets a fixed label.
                    case 5:
                    case 6: {
                        android.widget.TextView statusView = viewHolder.statusText;
                        DownloadStatus status = item.status;
                        DownloadStatus failed = DownloadStatus.FAILED;
                        Context holderContext = viewHolder.adapter.context;
                        String text;
                        if (status == failed) {
                            String failedLabel = holderContext.getString(NPFog.d(2091191781));
                            String error = item.errorMessage;
                            if (error == null) {
                                error = viewHolder.adapter.context.getString(NPFog.d(2091191780));
                            }

                            text = StringFormatter.concat(failedLabel, ": ", error);
                        } else {
                            text = holderContext.getString(NPFog.d(2091191797));
                        }

                        statusView.setText(text);
                        viewHolder.progressBar.setVisibility(8);
                        viewHolder.percentText.setVisibility(8);
                        viewHolder.thumbnail.setVisibility(0);
                        // Only CANCELLED gets the cancel icon; every other status reaching here
                        // shows the error icon.
                        viewHolder.thumbnail.setImageResource(item.status == DownloadStatus.CANCELLED ? R.drawable.ic_cancel_download
                                : R.drawable.ic_error);
                        break;
                    }
                    // An unexpected ordinal goes to Unreachable.fail and returns without setting
                    // the row click listener.
                    default:
                        Unreachable.fail();
                        return;
                }

                // The row click listener is set last and replaces the one from any earlier bind of
                // this holder.
                View itemView = viewHolder.itemView;
                itemView.setOnClickListener(new DownloadClickHandler(item, viewHolder.adapter));
            }
        }

    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // Type 1000 comes only from getItemViewType for footer rows.
        if (viewType == 1000) {
            int adType = AdViewHolder.TYPE;
            holder = AdViewHolders.create(parent);
        } else {
            // attachToRoot is false because RecyclerView attaches holder views itself.
            View view = LayoutInflater.from(this.context).inflate(NPFog.d(2092698860), parent, false);
            holder = new DownloadItemViewHolder(this, Objects.requireNonNull(view));
        }

        return holder;
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.getClass();
        // Recycling cancels and clears the thumbnail job so no running work carries over into the
        // holder's next bind.
        if (holder instanceof DownloadItemViewHolder) {
            Job job = ((DownloadItemViewHolder) holder).loadJob;
            if (job != null) {
                job.cancel(null);
            }

            ((DownloadItemViewHolder) holder).loadJob = null;
        }

        // Footer views go to destroyAdView on the presenter held by dataSource; with no dataSource
        // nothing is released.
        if (holder instanceof AdViewHolder) {
            DelegatingHolder2 source = this.dataSource;
            if (source != null) {
                ((AdPresenter) source.target).destroyAdView(((AdViewHolder) holder).adView);
            }
        }

    }

    /**
     * Undoes the constructor's registration and empties this adapter's thumbnail cache, resetting
     * its count to 0 under the same lock bind uses for lookups.
     */
    public final void dispose() {
        AtomicReference current = DownloadEvents.current;
        DownloadListener observer = this.downloadObserver;
        observer.getClass();
        DownloadEvents.listeners.remove(observer);
        Sha256Accumulator accumulator = (Sha256Accumulator) this.bitmapCache.value;
        synchronized (accumulator.state) {
            ((LinkedHashMap) accumulator.buffer).clear();
            accumulator.count = 0;
        }
    }

    public final void submitList(int offset, List items, boolean flag) {
        // A null list throws here, before anything is submitted.
        items.getClass();
        DelegatingHolder2 source = this.dataSource;
        ArrayList wrapped;
        // With a dataSource, wrapItemsWithFooter builds the rows from offset, items and flag.
        // Without one, each DownloadItem becomes a ContentItem in the same order and no footer row
        // exists.
        if (source != null) {
            wrapped = source.wrapItemsWithFooter(offset, items, flag);
        } else {
            Iterable iterable = (Iterable) items;
            // Presized to the list's size, since a List is always a Collection.
            wrapped = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (DownloadItem downloadItem : (Iterable<DownloadItem>) iterable) {
                wrapped.add(new ContentItem(downloadItem));
            }
        }

        Lifecycle lifecycle = this.activity.getLifecycle();
        // PagingData.from makes a single static page; submitData ties its collection to the
        // activity lifecycle.
        this.submitData(lifecycle, PagingData.Companion.from(wrapped));
    }
}
