package unnamed;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

/**
 * The transformation of the file list's image and video previews (written: FileListAdapter loads each
 * preview with `.transform(new ThumbnailTransformation())` into the row's square thumbnail).
 * GUESS: a centre crop to the thumbnail's size (Glide's CenterCrop), as a thumbnail fills its square.
 */
public final class ThumbnailTransformation extends CenterCrop {
}
