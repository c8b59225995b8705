package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/** Holder of a settings search result row (MultiTypeAdapter kind 5): its adapter and the row's view slots (root first). */
public final class SettingsSearchViewHolder extends RecyclerView.ViewHolder {
    public final MultiTypeAdapter adapter;
    public final AdPresenter binding;

    public SettingsSearchViewHolder(MultiTypeAdapter adapter, AdPresenter binding) {
        super((View) binding.chipGroup);
        this.adapter = adapter;
        this.binding = binding;
    }
}
