/*
 * Binds a paged bookmark list, optionally ending in an ad footer row, into a RecyclerView.
 * submitItems wraps the bookmarks as ContentItem entries, or lets the page listener add a footer,
 * and submits the list as PagingData tied to the activity lifecycle. Footer items get view type
 * 1000 and an ad holder. Other positions get an inflated bookmark row, which binding fills with a
 * per-host thumbnail, title, URL, accessibility label and click listeners. Recycling an ad holder
 * destroys its ad view.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import androidx.lifecycle.Lifecycle;
import androidx.paging.PagingData;
import androidx.paging.PagingDataAdapter;
import com.bumptech.glide.Glide;
import kotlin.collections.CollectionsKt;
import androidx.recyclerview.widget.RecyclerView;
import unnamed.StringUtils;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import np.NPFog;

public final class BookmarksAdapter extends PagingDataAdapter {
    public static final ItemDiffCallback DIFF_CALLBACK = new ItemDiffCallback((byte) 3);
    public final BookmarksActivity activity;
    public final Function1 faviconLoader;
    public final Function1 imageLoader;
    /**
     * May be null. Then no footer is added, and ad holders are neither bound nor destroyed.
     */
    public final DelegatingHolder2 pageListener;
    public final Function1 thumbnailLoader;

    public BookmarksAdapter(BookmarksActivity activity, Function1 imageLoader, Function1 faviconLoader, Function1 thumbnailLoader, DelegatingHolder2 delegatingHolder2) {
        super(DIFF_CALLBACK);
        this.activity = activity;
        this.imageLoader = imageLoader;
        this.faviconLoader = faviconLoader;
        this.thumbnailLoader = thumbnailLoader;
        this.pageListener = delegatingHolder2;
    }

    @Override
    public final int getItemViewType(int position) {
        // Null placeholders and non-footer items both give type 0, so only a FooterItem reaches
        // the ad branch of onCreateViewHolder.
        return getItem(position) instanceof FooterItem ? 1000 : 0;
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        View view = holder.itemView;
        // getItem returns null for positions that are not loaded yet, and such a row is not bound.
        ListItem item = (ListItem) getItem(position);
        if (item != null) {
            if (holder instanceof AdViewHolder) {
                DelegatingHolder2 delegatingHolder2 = this.pageListener;
                // The ad is bound with the listener and the last position, where the footer sits.
                // Without a listener the holder stays unbound.
                if (delegatingHolder2 != null) {
                    ((AdViewHolder) holder).bind(delegatingHolder2, getItemCount() - 1);
                    return;
                }
            } else if ((holder instanceof BookmarkViewHolder) && (item instanceof ContentItem)) {
                // In a bookmark row only a ContentItem is bound; any other pairing is skipped.
                Bookmark bookmark = (Bookmark) ((ContentItem) item).value;
                String url = bookmark.getUrl();
                // A null URL becomes "" so that the URL text and the label fallback always get a
                // string.
                if (url == null) {
                    url = "";
                }
                String nonBlankUrl;
                if (!StringUtils.isBlank(url)) {
                    nonBlankUrl = url;
                } else {
                    nonBlankUrl = null;
                }
                File file;
                // A thumbnail is looked up only for a non-blank URL with a parsable host. A parse
                // exception just means there is no file.
                if (nonBlankUrl != null) {
                    Context context = ((BookmarkViewHolder) holder).thumbnail.getContext();
                    context.getClass();
                    String host = null;
                    try {
                        Uri uri = Uri.parse(nonBlankUrl);
                        uri.getClass();
                        host = uri.getHost();
                    } catch (Exception e) {
                        // an unparsable URL simply has no stored thumbnail
                    }
                    if (host != null) {
                        // Every character outside letters, digits, dot and hyphen becomes an
                        // underscore. For example, a host of münchen.de gives m_nchen.de.webp in
                        // the app's files directory.
                        String fileName = host.replaceAll("[^a-zA-Z0-9.-]", "_");
                        file = new File(context.getFilesDir(), fileName.concat(".webp"));
                        if (!file.exists()) {
                            file = null;
                        }
                    } else {
                        file = null;
                    }
                } else {
                    file = null;
                }
                // A missing file shows the ic_bookmarks_list icon directly. An existing file is
                // loaded by Glide as a Drawable, and the same icon is shown if the load fails.
                if (file != null) {
                    ShapeableImageView thumbnail = ((BookmarkViewHolder) holder).thumbnail;
                    Glide.with(thumbnail.getContext()).as(Drawable.class).load(file)
                            .error(R.drawable.ic_bookmarks_list).into(thumbnail);
                } else {
                    ((BookmarkViewHolder) holder).thumbnail.setImageResource(R.drawable.ic_bookmarks_list);
                }
                BookmarkViewHolder bookmarkViewHolder = (BookmarkViewHolder) holder;
                TextView textView = bookmarkViewHolder.title;
                String title = bookmark.getTitle();
                textView.setText(title != null ? title : "");
                bookmarkViewHolder.url.setText(url);
                String label = bookmark.getTitle();
                // prefer the title, then the URL, then a generic fallback
                resolveLabel: {
                    // Example: a blank title with a non-blank URL gives the URL as the label. When
                    // both are blank, the string resource below is used.
                    if (label != null) {
                        if (StringUtils.isBlank(label)) {
                            label = null;
                        }
                        if (label != null) {
                            break resolveLabel;
                        }
                    }
                    if (StringUtils.isBlank(url)) {
                        url = null;
                    }
                    if (url == null) {
                        label = view.getContext().getString(NPFog.d(2091190855));
                        label.getClass();
                    } else {
                        label = url;
                    }
                }
                view.setContentDescription(view.getContext().getString(R.string.action_open_bookmark_named, label));
                // Kinds 0, 1 and 2 attach separate actions to the secondary button, the tertiary
                // button and the whole row. Each listener captures this adapter and the bound
                // bookmark.
                bookmarkViewHolder.secondaryButton.setOnClickListener(new BookmarkClickListener(this, bookmark, (byte) 0));
                bookmarkViewHolder.tertiaryButton.setOnClickListener(new BookmarkClickListener(this, bookmark, (byte) 1));
                view.setOnClickListener(new BookmarkClickListener(this, bookmark, (byte) 2));
            }
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == 1000) {
            return AdViewHolders.create(parent);
        }
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2092698859), parent, false);
        return new BookmarkViewHolder(Objects.requireNonNull(inflate));
    }

    @Override
    public final void onViewRecycled(RecyclerView.ViewHolder holder) {
        holder.getClass();
        // Releases the footer's ad view on recycle. The listener's target must be an AdPresenter,
        // or the cast throws.
        if (holder instanceof AdViewHolder) {
            DelegatingHolder2 delegatingHolder2 = this.pageListener;
            if (delegatingHolder2 != null) {
                AdViewHolder footerViewHolder = (AdViewHolder) holder;
                ((AdPresenter) delegatingHolder2.target).destroyAdView(footerViewHolder.adView);
            }
        }
    }

    /**
     * index and enabled only reach the page listener's wrapItemsWithFooter; without a listener
     * they are ignored.
     */
    public final void submitItems(int index, List bookmarks, boolean enabled) {
        bookmarks.getClass();
        DelegatingHolder2 delegatingHolder2 = this.pageListener;
        ArrayList list;
        if (delegatingHolder2 != null) {
            list = delegatingHolder2.wrapItemsWithFooter(index, bookmarks, enabled);
        } else {
            Iterable iterable = (Iterable) bookmarks;
            list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (Bookmark bookmark : (Iterable<Bookmark>) iterable) {
                list.add(new ContentItem(bookmark));
            }
        }
        Lifecycle lifecycle = this.activity.getLifecycle();
        // Static PagingData built from the whole list replaces the previous content, and the
        // adapter diffs the two with DIFF_CALLBACK.
        submitData(lifecycle, PagingData.Companion.from(list));
    }
}
