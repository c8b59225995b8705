package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a storage root row of the file manager home list (MultiTypeAdapter kind 4): its adapter and the row's view slots (root first). */
public final class StorageViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final AdPresenter binding;

    public StorageViewHolder(MultiTypeAdapter adapter, AdPresenter binding) {
        super((View) binding.chipGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
