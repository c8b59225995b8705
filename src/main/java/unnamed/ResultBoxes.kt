package unnamed

/**
 * kotlin.Result boxes for Java, which can't name Result's constructor: a raw outcome (a value, or a Result.Failure
 * holding the exception) as the Result a suspend block hands back (CoroutineTask3 kind 1).
 */
object ResultBoxes {
    @JvmStatic
    fun box(outcome: Any?): Any {
        val failure = ResultUtils.exceptionOrNull(outcome)
        return if (failure != null) Result.failure<Any?>(failure) else Result.success(outcome)
    }
}
