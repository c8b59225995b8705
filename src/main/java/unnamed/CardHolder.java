/*
 * RecyclerView holder that wraps one bound card layout and sends its clicks to a handler built
 * from this holder and the adapter.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.nextui.elements.CardView;

public final class CardHolder extends RecyclerView.ViewHolder {
    public final FileManagerHomeBinding item;

    public CardHolder(MultiTypeAdapter adapter, FileManagerHomeBinding item) {
        super((CardView) item.root);
        this.item = item;
        ((CardView) item.root).setOnClickListener(new ClickHandler3(this, adapter, (byte) 6));
    }
}
