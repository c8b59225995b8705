package unnamed;


import androidx.recyclerview.widget.RecyclerView;

/** A row of the home menu editor (AppToggleAdapter): its binding (NativeAdManager kind 6). */
public final class ItemViewHolder2 extends RecyclerView.ViewHolder {
    public final NativeAdManager binding;

    public ItemViewHolder2(NativeAdManager binding) {
        super(binding.getRootLayout());
        this.binding = binding;
    }
}
