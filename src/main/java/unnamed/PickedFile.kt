package unnamed

import android.net.Uri

/** A file the page's file chooser got back (CoroutineTask2 kind 12): its URI and whether a persistable grant came with it. */
data class PickedFile(val uri: Uri, val persistable: Boolean)
