package unnamed

import kotlin.coroutines.Continuation


/**
 * Suspend block whose work is chosen by [kind]; [fragment] and [bundle] carry the captured values.
 * The completion continuation is supplied again when the block is invoked.
 */
public class HomeFragmentCoroutine(
  @JvmField var fragment: Any?,
  @JvmField val bundle: Any?,
  completion: Continuation<*>?,
  @JvmField val kind: Byte
) : suspend (Any?) -> Any? {

  /**
   * This form leaves fragment null, so it only suits kinds that never read fragment. Kind 4, for
   * example, reads only bundle. Kinds that cast fragment to a non-null type need the primary
   * constructor.
   */
  constructor(bundle: Any?, completion: Continuation<*>?, kind: Byte) : this(null, bundle, completion, kind)

  /**
   * The receiver is cast per kind: 1, 13 and 14 need a CoroutineScope and 9 needs a FlowCollector.
   * Any other receiver throws ClassCastException. Kinds 15 and 18 share the same reporting path
   * and differ only in whether bundle holds a WebResourceRequest or a Uri.
   */
  override suspend fun invoke(receiver: Any?): Any? = when (kind.toInt()) {
    4 -> (bundle as suspend () -> Any?).invoke()
    5 -> HomeTasks(fragment, bundle, null, 5).invoke(receiver)
    2, 6, 7, 13 -> throw IllegalStateException("moved to HomeTasks (built there)")
    else -> throw IllegalStateException("moved to HomeFragmentCoroutineKinds")
  }
}
