package unnamed;

import android.view.View;
import com.torlelio.nextui.elements.CardView;

/**
 * The file row's focus listener on TV (written: FileListAdapter sets it on each row's card; the first
 * commit built it as `new FocusHandler(fileViewHolder, (byte) 3)`, a merged focus listener whose kind 3 body
 * stands nowhere, while FocusHandler in the tree is the browser's focus keeper).
 * GUESS: like the other TV cards (FocusChangeListener kind 0), the focused row's card gets a 2dp outline.
 */
public final class FileRowFocusListener implements View.OnFocusChangeListener {
    public final FileViewHolder holder;

    public FileRowFocusListener(FileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        int width = hasFocus ? (int) (2 * view.getResources().getDisplayMetrics().density) : 0;
        ((CardView) holder.binding.root).setStrokeWidth(width);
    }
}
