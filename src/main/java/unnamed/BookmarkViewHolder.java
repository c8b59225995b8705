package unnamed;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.superapp.R;

/** One bookmark row: its thumbnail, title, URL and two action buttons. */
public final class BookmarkViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView thumbnail;
    public final TextView title;
    public final TextView url;
    public final View secondaryButton;
    public final View tertiaryButton;

    public BookmarkViewHolder(View view) {
        super(view);
        this.thumbnail = view.findViewById(R.id.bookmark_row_thumbnail);
        this.title = view.findViewById(R.id.bookmark_row_title);
        this.url = view.findViewById(R.id.bookmark_row_url);
        this.secondaryButton = view.findViewById(R.id.bookmark_row_secondary);
        this.tertiaryButton = view.findViewById(R.id.bookmark_row_tertiary);
    }
}
