/*
 * RecyclerView adapter over a list of bookmarks, inflating each row into a CardItemViewHolder. It
 * stores the click listener, navigator and app state passed in by the caller. On recycling it
 * drops the holder's bound URL and cancels any Glide request on the row's image, so a reused row
 * does not show an image loaded for an earlier position.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;

import java.util.ArrayList;

import np.NPFog;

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
        // The caller's list is kept, not copied, so its later changes show in getItemCount once
        // the adapter is notified.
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
        // attachToRoot is false because RecyclerView attaches the row itself; parent is still
        // passed so the row's layout params resolve against it.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(NPFog.d(2092698858), parent, false);
        return new CardItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        throw new IllegalStateException("moved to BookmarkAdapterBind");
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        CardItemViewHolder cardItemViewHolder = (CardItemViewHolder) holder;
        cardItemViewHolder.boundUrl = null;
        Glide.with(cardItemViewHolder.imageView.getContext()).clear(cardItemViewHolder.imageView);
    }
}
