package unnamed;

import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * The icon picker list: one row per app icon (icon, label, a radio mark on selectedPosition). A
 * tap hands the row position to the selection listener. With themed icons the previews are drawn
 * in one tone.
 */
public final class IconPickerAdapterHolder extends RecyclerView.Adapter<IconPickerAdapterHolder.Row> {
    public final List options;
    public final boolean themedIcons;
    public final Function1 listener;
    public int selectedPosition = -1;

    public IconPickerAdapterHolder(List options, boolean themedIcons, Function1 listener) {
        this.options = options;
        this.themedIcons = themedIcons;
        this.listener = listener;
    }

    public static final class Row extends RecyclerView.ViewHolder {
        public final ImageView icon;
        public final TextView label;
        public final RadioButton selected;

        public Row(View itemView) {
            super(itemView);
            this.icon = itemView.findViewById(R.id.icon_option_icon);
            this.label = itemView.findViewById(R.id.icon_option_label);
            this.selected = itemView.findViewById(R.id.icon_option_selected);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_icon_option, parent, false));
    }

    @Override
    public void onBindViewHolder(Row row, int position) {
        IconOption option = (IconOption) options.get(position);
        row.icon.setImageDrawable(option.icon);
        if (themedIcons) {
            ColorMatrix matrix = new ColorMatrix();
            matrix.setSaturation(0f);
            row.icon.setColorFilter(new ColorMatrixColorFilter(matrix));
        } else {
            row.icon.clearColorFilter();
        }
        row.label.setText(option.label);
        row.selected.setChecked(position == selectedPosition);
        row.itemView.setOnClickListener(view -> {
            int at = row.getBindingAdapterPosition();
            if (at != RecyclerView.NO_POSITION) {
                listener.invoke(at);
            }
        });
    }

    @Override
    public int getItemCount() {
        return options.size();
    }
}
