package unnamed;

import android.view.MenuItem;

import androidx.appcompat.widget.Toolbar;

import com.torlelio.superapp.features.filemanager.FileManagerActivity;

/**
 * The file manager's search bar menu (FileManagerActivity sets it on its SearchBar; the first commit built it as
 * ResultHandler kind 19, which has no body anywhere): a pressed item goes through the activity's own menu handling,
 * onOptionsItemSelected (the microphone opens the voice sheet, other items go to the toolbar controller). GUESS: the
 * search bar carries the same items as the activity's menu.
 */
public final class SearchBarMenuListener implements Toolbar.OnMenuItemClickListener {
    private final FileManagerActivity activity;

    public SearchBarMenuListener(FileManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        return this.activity.onOptionsItemSelected(item);
    }
}
