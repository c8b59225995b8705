/*
 * Holds one list row's child views for a RecyclerView, looking each up once by resource id when
 * the holder is built, so binding code reuses the fields.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.torlelio.nextui.elements.ShapeableImageView;
import com.torlelio.nextui.elements.TextView;

import np.NPFog;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public final ShapeableImageView thumbnail;
    public final TextView titleText;
    public final TextView subtitleText;
    public final TextView captionText;
    public final View container;

    public ItemViewHolder(View view) {
        super(view);
        View findViewById = view.findViewById(NPFog.d(2092633827));
        // getClass() acts as a null check, so a layout missing any of these ids fails here with
        // NullPointerException, and each cast fails here if the view has another type.
        findViewById.getClass();
        this.thumbnail = (ShapeableImageView) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2092633825));
        findViewById2.getClass();
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2092633838));
        findViewById3.getClass();
        this.subtitleText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2092633824));
        findViewById4.getClass();
        this.captionText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(NPFog.d(2092633826));
        findViewById5.getClass();
        this.container = findViewById5;
    }
}
