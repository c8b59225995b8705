package unnamed

/**
 * The in-app review prompt of a screen: the activity that hosts the review flow and its Play review
 * manager, made on first use. FragmentTaskLambda's task 20 decides whether to ask (every fifth
 * session) and records each session count it asked at.
 */
class ReviewPrompter {
    /** The activity that hosts the review flow. */
    @JvmField
    var host: Any? = null

    /** Lazy ReviewManager of the host (TaskFactory 21). */
    @JvmField
    var reviewManager: Lazy<*>? = null

    /** Remembers that the prompt was handled at this session count, so the same count asks no more. */
    fun recordPrompt(sessionCount: Int) {
        DataStoreManager.initSaveInt(sessionCount, "last_review_prompt_session")
    }
}
