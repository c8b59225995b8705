package unnamed;

import android.view.View;

import kotlin.jvm.functions.Function1;

/**
 * A click on a bookmark row of BookmarksAdapter: kind 0 the secondary button, 1 the tertiary
 * button, 2 the row itself. Each runs the matching action the adapter was built with.
 */
public final class BookmarkClickListener implements View.OnClickListener {
    public final BookmarksAdapter adapter;
    public final Bookmark bookmark;
    public final byte kind;

    public BookmarkClickListener(BookmarksAdapter adapter, Bookmark bookmark, byte kind) {
        this.adapter = adapter;
        this.bookmark = bookmark;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        Function1 action;
        switch (kind) {
            case 0:
                action = adapter.imageLoader;
                break;
            case 1:
                action = adapter.faviconLoader;
                break;
            default:
                action = adapter.thumbnailLoader;
                break;
        }
        action.invoke(bookmark);
    }
}
