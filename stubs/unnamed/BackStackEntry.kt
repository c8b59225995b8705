package unnamed

import android.os.Bundle

/**
 * Stand-in for the deep-link builder's private destination entry (R8 merged that builder into
 * ProcessorHolder: createTaskStackBuilder, verifyDestinations): one destination id and its
 * arguments.
 */
class BackStackEntry(@JvmField val destinationId: Int, @JvmField val arguments: Bundle?)
