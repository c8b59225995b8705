/*
 * Holds one list row's views for a RecyclerView: the constructor looks up a thumbnail, three text
 * views and an action icon once, and stores the callback it is given.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;

import android.view.View;
import android.widget.ImageView;

import com.torlelio.nextui.elements.TextView;

import np.NPFog;

public final class ItemViewHolder3 extends RecyclerView.ViewHolder {
    public final ImageView actionIcon;
    /**
     * Receives the SwitchingCallback argument, so that callback must be assignable to Function1.
     */
    public final Function1 listener;
    public final TextView subtitleText;
    public final ImageView thumbnail;
    public final TextView titleText;
    public final TextView detailText;

    public ItemViewHolder3(View view, SwitchingCallback switchingCallback) {
        super(view);
        this.listener = switchingCallback;
        // Each ID comes from NPFog.d; a missing view leaves its field null, while a view of
        // another type makes the cast throw ClassCastException.
        View findViewById = view.findViewById(NPFog.d(2092634034));
        this.thumbnail = (ImageView) findViewById;
        View findViewById2 = view.findViewById(NPFog.d(2092634033));
        this.titleText = (TextView) findViewById2;
        View findViewById3 = view.findViewById(NPFog.d(2092634035));
        this.subtitleText = (TextView) findViewById3;
        View findViewById4 = view.findViewById(NPFog.d(2092634032));
        this.detailText = (TextView) findViewById4;
        View findViewById5 = view.findViewById(NPFog.d(2092634037));
        this.actionIcon = (ImageView) findViewById5;
    }
}
