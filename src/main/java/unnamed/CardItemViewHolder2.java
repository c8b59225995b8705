/*
 * Caches the card, image and title views of one RecyclerView row, each found once in the
 * constructor from the row view it wraps. The imageUrl field is not set here and is left for other
 * code to fill. boundPosition reports where the holder currently sits in its adapter.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;

import java.util.Objects;

import np.NPFog;

public final class CardItemViewHolder2 extends RecyclerView.ViewHolder {

    public final CardView cardView;
    public final ShapeableImageView imageView;
    public final TextView titleView;
    /**
     * Not assigned in this class, so it stays null until other code sets it.
     */
    public String imageUrl;

    public CardItemViewHolder2(View itemView) {
        super(itemView);

        // Each lookup is null-checked before its cast. A row layout missing one of the three views
        // fails here with a NullPointerException, and one holding a view of another type fails
        // with a ClassCastException.
        View findViewById = itemView.findViewById(NPFog.d(2092633410));
        Objects.requireNonNull(findViewById);
        this.cardView = (CardView) findViewById;
        View findViewById2 = itemView.findViewById(NPFog.d(2092633409));
        Objects.requireNonNull(findViewById2);
        this.imageView = (ShapeableImageView) findViewById2;
        View findViewById3 = itemView.findViewById(NPFog.d(2092633422));
        Objects.requireNonNull(findViewById3);
        this.titleView = (TextView) findViewById3;
    }

    /** Position of the bound item in its adapter, -1 once the holder is unbound. */
    public final int boundPosition() {
        return getBindingAdapterPosition();
    }
}
