/*
 * Holds the card, image and title views of one list row, which the constructor looks up once, plus
 * the url the row is bound to.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.torlelio.nextui.elements.CardView;
import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;

import np.NPFog;

public final class CardItemViewHolder extends RecyclerView.ViewHolder{
    public final CardView card;
    public final ShapeableImageView image;
    public final TextView title;
    // BookmarkAdapter's names for the same views, and the url the row is bound to.
    public final CardView cardView;
    public final ShapeableImageView imageView;
    public final TextView titleView;
    public String boundUrl;
    public CardItemViewHolder(View itemView) {
        super(itemView);

        // findViewById returns null when the inflated layout lacks the id, and since these fields
        // are final they cannot be looked up again later.
        this.card=itemView.findViewById(NPFog.d(2092633410));
        this.image=itemView.findViewById(NPFog.d(2092633409));
        this.title=itemView.findViewById(NPFog.d(2092633422));
        // Both sets of names refer to the same view objects; boundUrl stays null until a binder
        // assigns it.
        this.cardView = card;
        this.imageView = image;
        this.titleView = title;
    }
}
