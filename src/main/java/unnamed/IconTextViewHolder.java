/*
 * RecyclerView row holder that looks up an icon ImageView and a label TextView once, at
 * construction, so binding code can reuse them without searching the row again.
 */
package unnamed;
import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;

import com.torlelio.nextui.elements.TextView;

import np.NPFog;

public final class IconTextViewHolder extends RecyclerView.ViewHolder {
   public final ImageView icon;
   public final TextView label;

   public IconTextViewHolder(View itemView) {
      super(itemView);
      View iconView = itemView.findViewById(NPFog.d(2092633819));
      // The cast throws ClassCastException if the found view is not an ImageView.
      this.icon = (ImageView)iconView;
      View labelView = itemView.findViewById(NPFog.d(2092632372));
      this.label = (TextView)labelView;
   }
}
