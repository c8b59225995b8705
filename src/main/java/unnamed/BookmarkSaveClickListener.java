/*
 * Handles a dialog button that saves a bookmark. On click it launches BookmarkSaveLambda on the
 * bookmarks activity's lifecycle coroutine scope, handing it the activity, the bookmark, both text
 * fields and the user id. The text fields are passed as views, so their contents are read inside
 * that coroutine, not at click time.
 */
package unnamed;
import androidx.lifecycle.LifecycleKt;

import android.content.DialogInterface;

import com.torlelio.nextui.elements.TextInputEditText;
import com.torlelio.superapp.features.quicksearch.activity.BookmarksActivity;

public final class BookmarkSaveClickListener implements DialogInterface.OnClickListener {
    public final BookmarksActivity activity;
    public final Bookmark editor;
    public final TextInputEditText titleField;
    public final TextInputEditText urlField;
    public final int userId;

    public BookmarkSaveClickListener(BookmarksActivity bookmarksActivity, Bookmark bookmark, TextInputEditText textInputEditText, TextInputEditText textInputEditText2, int i) {
        this.activity = bookmarksActivity;
        this.editor = bookmark;
        this.titleField = textInputEditText;
        this.urlField = textInputEditText2;
        this.userId = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        String[] mimeTypes = BookmarksActivity.MIME_TYPES;
        // The work runs in the activity's lifecycle scope, so it is cancelled if the activity is
        // destroyed before it finishes.
        CoroutineLauncher.v(LifecycleKt.getCoroutineScope(this.activity.getLifecycle()), null, null, new BookmarkSaveLambda(this.activity, this.editor, this.titleField, this.urlField, this.userId, null), 3);
    }
}
