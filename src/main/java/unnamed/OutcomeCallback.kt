package unnamed

/**
 * Told how a launched block ended (FetchTask variant 19 runs the block and reports here): its value,
 * its failure, or its cancellation. (`ResultCallback` names other classes elsewhere in the tree.)
 */
interface OutcomeCallback {
    fun onSuccess(value: Any?)

    fun onError(error: Throwable)

    fun onCancelled()
}
