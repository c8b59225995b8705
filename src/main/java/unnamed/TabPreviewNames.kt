package unnamed

import android.graphics.Bitmap
import com.bumptech.glide.RequestManager
import com.torlelio.nextui.elements.ShapeableImageView
import java.io.File
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/*
 * The tab grid's preview loads (SuspendTask kinds 5 and 6) name the grid's classes by other names: PreviewAdapter is
 * TabListAdapter, PreviewViewHolder is TabViewHolder and PreviewItem is ItemModel (import aliases in SuspendTask).
 * These are the members they read under those names.
 */

val TabListAdapter.placeholder: LazyValue get() = placeholderBitmap
val TabListAdapter.imageLoader: RequestManager get() = requestManager
val TabListAdapter.loadingKeys: MutableMap<String, kotlinx.coroutines.Job> get() = jobsByTabId
val TabListAdapter.previews: MutableMap<String, Bitmap> get() = bitmapsByTabId

val TabViewHolder.boundKey: String? get() = tabId
fun TabViewHolder.c(): Int = bindingAdapterPosition

/** The card's screenshot view. */
val NativeAdManager.previewImage: ShapeableImageView get() = label as ShapeableImageView

fun ItemModel.key(): String = id
fun ItemModel.previewPath(): String? = screenshotPath

/** Kind 5's IO step: the tab's screenshot file, or null when it has none or the file is gone. */
class PreviewFileTask(
    private val adapter: TabListAdapter,
    private val item: ItemModel,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<File?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<File?>): Any? {
        val path = item.screenshotPath?.takeIf { it.isNotBlank() } ?: return null
        return File(path).takeIf { it.isFile }
    }
}

/** Kind 6's IO step: the screenshot at path, decoded (and kept in TabBitmapCache); null if unreadable. */
class PreviewBitmapTask(
    private val adapter: TabListAdapter,
    private val path: String,
    completion: Continuation<*>?,
) : (CoroutineScope, Continuation<Bitmap?>) -> Any? {
    override fun invoke(scope: CoroutineScope, completion: Continuation<Bitmap?>): Any? = TabBitmapCache.decode(path)
}
