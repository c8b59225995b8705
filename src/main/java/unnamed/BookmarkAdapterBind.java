package unnamed;

import kotlinx.coroutines.Dispatchers;
import androidx.recyclerview.widget.RecyclerView;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.view.View;
import com.bumptech.glide.Glide;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;
import com.torlelio.superapp.app.BaseApplication;
import java.io.File;
import java.util.Locale;
import np.NPFog;

/*
 * OUT OF THE BUILD (not in compile-list.txt). BookmarkAdapter's row binding, moved here whole (the same lines):
 * nothing in the tree (nor the first commit) constructs a BookmarkAdapter, so no row is ever bound; CallbackAdapter and
 * CardItemViewHolder only name the type. The body names types that exist nowhere (LoadBookmarkIconJob,
 * BookmarkLongClickListener) and the list screen's listener (BookmarkClickListener takes a BookmarksAdapter).
 * BookmarkAdapter.onBindViewHolder throws "moved to BookmarkAdapterBind".
 */
public final class BookmarkAdapterBind {
    private final ArrayList<Bookmark> items;

    public BookmarkAdapterBind(ArrayList<Bookmark> items) {
        this.items = items;
    }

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
}
