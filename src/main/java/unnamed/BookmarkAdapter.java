package unnamed;
import kotlinx.coroutines.Dispatchers;
import androidx.recyclerview.widget.RecyclerView;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

import np.NPFog;

/**
 * Shows each bookmark as a card with a site icon and a title. Click and long-press handlers are
 * set on both the card and the row.
 */
public final class BookmarkAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ArrayList<Bookmark> items;

    public final ApiLevelSelector clickListener;

    public final CallbackAdapter navigator;

    public final SwitchingCallback appState;

    public BookmarkAdapter(
            ArrayList<Bookmark> bookmarks,
            ApiLevelSelector clickListener,
            CallbackAdapter navigator,
            SwitchingCallback appState) {
        this.items = bookmarks;
        this.clickListener = clickListener;
        this.navigator = navigator;
        this.appState = appState;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2092698858), parent, false);
        return new CardItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) holder;
        View cardView = cardItemViewHolder.cardView;
        ShapeableImageView shapeableImageView = cardItemViewHolder.imageView;
        View itemView = cardItemViewHolder.itemView;
        Bookmark bookmark = (Bookmark) this.items.get(position);
        String bookmarkUrl = bookmark.getUrl();
        // Kept on the holder while the icon is resolved. onViewRecycled resets it to null.
        cardItemViewHolder.boundUrl = bookmarkUrl;
        String str = null;
        if (bookmarkUrl != null) {
            try {
                Uri uri = Uri.parse(bookmarkUrl);
                String host = uri.getHost();
                str = host != null ? host.toLowerCase(Locale.ROOT) : null;
            } catch (Throwable th) {
                // unparsable URL: no host, default icon
            }
        }
        Integer iconResFromUrl;
        if (str != null) {
            if (StringUtils.contains(str, "youtube", false)) {
                iconResFromUrl = R.drawable.ic_social_youtube;
            } else if (StringUtils.contains(str, "instagram", false)) {
                iconResFromUrl = R.drawable.ic_social_instagram;
            } else if (StringUtils.contains(str, "facebook", false)) {
                iconResFromUrl = R.drawable.ic_social_facebook;
            } else if (str.equals("x.com") || StringUtils.contains(str, "twitter", false)) {
                iconResFromUrl = R.drawable.ic_social_x_twitter;
            } else if (StringUtils.contains(str, "tiktok", false)) {
                iconResFromUrl = R.drawable.ic_social_tiktok;
            } else {
                iconResFromUrl = null;
            }
        } else {
            iconResFromUrl = null;
        }
        // A missing or unknown host uses the generic bookmark icon. The same icon is the
        // placeholder for a cached icon.
        int icon = iconResFromUrl != null ? iconResFromUrl.intValue() : R.drawable.ic_bookmarks_list;
        shapeableImageView.setImageResource(icon);
        if (bookmarkUrl != null && !StringUtils.isBlank(bookmarkUrl)) {
            Context context = itemView.getContext();
            String str2 = null;
            try {
                Uri uri2 = Uri.parse(bookmarkUrl);
                str2 = uri2.getHost();
            } catch (Exception e) {
                // unparsable URL: no cached icon
            }
            // The cached file name is the host as parsed (not lower-cased), with every character
            // outside letters, digits, dot and hyphen turned into "_", plus ".webp".
            File file = str2 != null ? new File(context.getFilesDir(), StringFormatter.replaceRegex("[^a-zA-Z0-9.-]", str2, "_").concat(".webp")) : null;
            if (file == null || !file.exists()) {
                file = null;
            }
            // An existing cached file is loaded through Glide. Otherwise LoadBookmarkIconJob is
            // launched on the application scope with the IO dispatcher.
            if (file != null) {
                Glide.with(shapeableImageView.getContext()).as(Drawable.class).load(file).error(icon).into(shapeableImageView);
            } else {
                Context applicationContext = itemView.getContext().getApplicationContext();
                BaseApplication instance = BaseApplication.instance;
                CoroutineLauncher.launch(CommonUtils.getApplication().scope, Dispatchers.getIO(), null, new LoadBookmarkIconJob(icon, null, cardItemViewHolder, applicationContext, bookmarkUrl), 2);
            }
        }
        String title = bookmark.getTitle();
        // A blank or missing title shows the URL, or an empty string when the URL is null too.
        if (title == null || StringUtils.isBlank(title)) {
            title = bookmarkUrl == null ? "" : bookmarkUrl;
        }
        cardItemViewHolder.titleView.setText(title);
        String bookmarkName = bookmark.getTitle();
        if (bookmarkName == null || StringUtils.isBlank(bookmarkName)) {
            // The accessibility name falls back to the URL, then to a string resource when both
            // title and URL are missing.
            bookmarkName = bookmarkUrl == null ? itemView.getContext().getString(NPFog.d(2091190855)) : bookmarkUrl;
        }
        String string = itemView.getContext().getString(R.string.action_open_bookmark_named, bookmarkName);
        cardView.setContentDescription(string);
        itemView.setContentDescription(string);
        // The card and the row get their own listeners, told apart by the byte argument 0 or 1.
        cardView.setOnClickListener(new BookmarkClickListener(this, bookmark, (byte) 0));
        cardView.setOnLongClickListener(new BookmarkLongClickListener(this, bookmark, (byte) 0));
        itemView.setOnClickListener(new BookmarkClickListener(this, bookmark, (byte) 1));
        itemView.setOnLongClickListener(new BookmarkLongClickListener(this, bookmark, (byte) 1));
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) holder;
        cardItemViewHolder.boundUrl = null;
        // Cancels any Glide request still aimed at this image view, so a late result cannot land
        // in a reused row.
        Glide.with(cardItemViewHolder.imageView.getContext()).clear(cardItemViewHolder.imageView);
    }
}
