package unnamed;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlinx.coroutines.Job;

/**
 * A file row of FileListAdapter: the row's views (FragmentBinding), the path it shows now (null once
 * recycled) and the package-icon job still loading for it.
 */
public final class FileViewHolder extends RecyclerView.ViewHolder {
    public final FileListAdapter adapter;
    public final FragmentBinding binding;
    public String boundPath;
    public Job thumbnailJob;

    public FileViewHolder(FileListAdapter adapter, FragmentBinding binding) {
        super((View) binding.root);
        this.adapter = adapter;
        this.binding = binding;
    }
}
