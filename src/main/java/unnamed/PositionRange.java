/*
 * Pair of ints with two modes chosen by the constructor. Kind 0 holds a position and a length and
 * prints them. Kind 1 starts at zero and is filled by captureBounds from an item view.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PositionRange {

    /**
     * Shared kind-0 instance with position 0 and length 0.
     */
    public static final PositionRange EMPTY = new PositionRange(0, 0);

    public int position;

    public int length;

    public final byte kind;

    public PositionRange(int position, int length) {
        kind = (byte) 0;
        this.position = position;
        this.length = length;
    }

    /**
     * Kind 1 leaves both fields at 0 until captureBounds sets them.
     */
    public PositionRange() {
        kind = (byte) 1;
    }

    public void captureBounds(RecyclerView.ViewHolder item) {
        View holder = item.itemView;
        // Stores the view's left edge in position and its top edge in length. The right and bottom
        // edges are read but not kept.
        this.position = holder.getLeft();
        this.length = holder.getTop();
        holder.getRight();
        holder.getBottom();
    }

    @Override
    public String toString() {
        switch (kind) {
            case 0:
                StringBuilder sb = new StringBuilder(PositionRange.class.getSimpleName());
                sb.append("[position = ");
                sb.append(position);
                sb.append(", length = ");
                sb.append(length);
                sb.append("]");
                return sb.toString();
        }
        // Kind 1 falls back to Object's default text.
        return super.toString();
    }
}
