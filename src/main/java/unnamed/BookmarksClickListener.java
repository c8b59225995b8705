/*
 * Click listener that calls one BookmarksActivity menu action per click, chosen by the mode byte
 * fixed at construction.
 */
package unnamed;

import android.view.View;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;

// Forwards a click to the bookmarks import (mode 0) or export action
public final class BookmarksClickListener implements View.OnClickListener {
    public final byte mode;
    public final BookmarksActivity activity;


    public BookmarksClickListener(BookmarksActivity activity, byte mode) {
        this.mode = mode;
        this.activity = activity;
        }



    @Override
    public final void onClick(View view) {
        byte mode = this.mode;
        BookmarksActivity activity = this.activity;
        String[] mimeTypes = BookmarksActivity.MIME_TYPES;
        switch(mode) {
            case (byte)0:
                activity.handleMenuAction(R.id.action_import_bookmarks);
                return;
            // Any mode other than 0, not only 1, triggers the export action, so an unexpected byte
            // still exports.
            default:
                activity.handleMenuAction(R.id.action_export_bookmarks);

        }
    }
}
