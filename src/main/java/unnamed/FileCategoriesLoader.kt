/*
 * Produces data for the file manager home screen in one of two modes and passes it to
 * LoadCategoriesTask, which runs on Dispatchers.Main through withContext. Mode 0 builds a fixed
 * list of file categories, and mode 1 reads storageRoots from the fragment's adLoader. The data is
 * produced on whatever thread runs this coroutine, and only the task is switched to the main
 * thread. Both modes complete with Unit once the task finishes, and rethrow any failure it
 * reports.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")

package unnamed

import android.os.Environment
import android.os.SystemClock
import com.torlelio.superapp.R
import com.torlelio.superapp.features.filemanager.fragment.FileManagerHomeFragment
import java.io.File
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class FileCategoriesLoader(@JvmField val fragment: FileManagerHomeFragment, completion: Continuation<Any?>?, @JvmField val mode: Byte) :
    SuspendLambda(2, completion), (CoroutineScope, Continuation<Any?>) -> Any? {
  /**
   * Set just before the hop to the main thread; once it is true, invokeSuspend only rethrows a
   * failure or returns Unit.
   */
  @JvmField var invoked = false

  /**
   * Copies keep the mode of this instance, but any mode other than 0 becomes 1 in the copy, and
   * invokeSuspend also treats every non-zero mode as mode 1.
   */
  public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> = when (mode.toInt()) {
    0 -> FileCategoriesLoader(fragment, completion as Continuation<Any?>, 0)
    else -> FileCategoriesLoader(fragment, completion as Continuation<Any?>, 1)
  }

  public override operator fun invoke(value: CoroutineScope, completion: Continuation<Any?>): Any? =
      (this.create(value, completion) as FileCategoriesLoader).invokeSuspend(Result.success(Unit))

  public override fun invokeSuspend(result: Result<Any?>): Any? = when (mode.toInt()) {
    0 -> {
      val invoked = this.invoked
      if (invoked) {
        if (invoked) {
          result.getOrThrow()
        } else {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Unit
      } else {
        result.getOrThrow()
        // When tracing is off, the list is built without reading the clock; either way the same
        // list results.
        val categories = if (!androidx.tracing.Trace.isEnabled()) {
          categories()
        } else {
          // timestamps are taken around the load while tracing is on
          SystemClock.elapsedRealtimeNanos()
          try {
            categories()
          } finally {
            SystemClock.elapsedRealtimeNanos()
          }
        }
        val task = LoadCategoriesTask(fragment, categories, null, 26)
        this.invoked = true
        // If the main-thread task suspends, this instance is resumed later and takes the invoked
        // branch above.
        if (suspend { withContext(Dispatchers.Main, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
          COROUTINE_SUSPENDED
        } else {
          Unit
        }
      }
    }
    else -> {
      val invoked = this.invoked
      if (invoked) {
        if (invoked) {
          result.getOrThrow()
        } else {
          throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
        }
        Unit
      } else {
        result.getOrThrow()
        val roots = if (!androidx.tracing.Trace.isEnabled()) {
          // Read once per run, and the same value goes to the task whichever tracing branch is
          // taken.
          fragment.adLoader.storageRoots
        } else {
          SystemClock.elapsedRealtimeNanos()
          try {
            fragment.adLoader.storageRoots
          } finally {
            SystemClock.elapsedRealtimeNanos()
          }
        }
        val task = LoadCategoriesTask(fragment, roots, null, 27)
        this.invoked = true
        if (suspend { withContext(Dispatchers.Main, task as suspend CoroutineScope.() -> Any?) }.startCoroutineUninterceptedOrReturn(this) === COROUTINE_SUSPENDED) {
          COROUTINE_SUSPENDED
        } else {
          Unit
        }
      }
    }
  }

  /**
   * Returns eight categories in a fixed order, with others last. Extensions are lowercase with no
   * leading dot, and no extension appears in two lists. Downloads is the only entry matched by a
   * folder instead of extensions, and others has an empty extension list.
   */
  private fun categories(): List<FileCategory2> {
    val images = FileCategory2(id = "images", label = R.string.category_images, iconRes = R.drawable.ic_file_image, extensions = listOf("jpg", "jpeg", "png", "gif", "bmp", "webp", "heic", "heif", "avif", "tiff", "tif", "raw", "dng", "svg", "ico"))
    val videos = FileCategory2(id = "videos", label = R.string.category_videos, iconRes = R.drawable.ic_file_video, extensions = listOf("mp4", "mkv", "avi", "mov", "flv", "wmv", "webm", "mpeg", "mpg", "m4v", "3gp", "3gpp", "ts", "vob"))
    val audio = FileCategory2(id = "audio", label = R.string.category_audio, iconRes = R.drawable.ic_file_audio, extensions = listOf("mp3", "wav", "aac", "flac", "ogg", "m4a", "wma", "alac", "aiff", "amr", "opus", "mid", "midi"))
    val documents = FileCategory2(id = "documents", label = R.string.category_documents, iconRes = R.drawable.ic_file_document, extensions = listOf("pdf", "doc", "docx", "txt", "xls", "xlsx", "ppt", "pptx", "rtf", "html", "htm", "xml", "json", "log", "csv", "epub", "mobi", "md"))
    // Joins the storage path with the standard downloads directory name; for example,
    // /storage/emulated/0 gives /storage/emulated/0/Download.
    val downloadsRoot = File(fragment.adLoader.primaryStoragePath, Environment.DIRECTORY_DOWNLOADS).absolutePath
    val downloads = FileCategory2(id = "downloads", label = R.string.category_downloads, iconRes = R.drawable.ic_file_downloads, folder = downloadsRoot)
    val archives = FileCategory2(id = "archives", label = R.string.category_archives, iconRes = R.drawable.ic_file_archive, extensions = listOf("zip", "rar", "7z", "tar", "gz", "tgz", "bz2", "xz", "iso"))
    val apks = FileCategory2(id = "apks", label = R.string.category_apks, iconRes = R.drawable.ic_file_apk, extensions = listOf("apk", "xapk", "apks"))
    val others = FileCategory2(id = "others", label = R.string.category_others, iconRes = R.drawable.ic_file_icon, extensions = emptyList())
    return listOf(images, videos, audio, documents, downloads, archives, apks, others)
  }
}
