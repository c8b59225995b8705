package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.torlelio.superapp.R;

/** Holder of a Device Care apps row (layout item_devicecare_apps): icon, app name, package line. */
public final class DeviceAppViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final ImageView iconView;
    public final TextView nameView;
    public final TextView infoView;

    public DeviceAppViewHolder(MultiTypeAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        this.iconView = view.findViewById(R.id.iv_icon);
        this.nameView = view.findViewById(R.id.tv_name);
        this.infoView = view.findViewById(R.id.tv_app_package);
    }
}
