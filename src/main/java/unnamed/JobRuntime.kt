package unnamed

import android.content.Context

/** What the runtime hands to a running processor. */
class JobRuntime(@JvmField val context: Context, @JvmField val logger: JobLogger)
