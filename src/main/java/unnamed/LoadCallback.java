package unnamed;

import android.graphics.drawable.Drawable;
import android.view.View;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;

/**
 * A file row's preview load: once Glide has the preview, the thumbnail shows in place of the type
 * icon; when it fails the type icon stays. Glide still sets the image itself.
 */
public final class LoadCallback implements RequestListener<Drawable> {
    public final FileViewHolder holder;

    public LoadCallback(FileViewHolder holder) {
        this.holder = holder;
    }

    @Override
    public boolean onLoadFailed(GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
        return false;
    }

    @Override
    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource,
            boolean isFirstResource) {
        ((View) holder.binding.ivThumb).setVisibility(View.VISIBLE);
        ((View) holder.binding.ivIcon).setVisibility(View.GONE);
        return false;
    }
}
