package unnamed

import android.content.Context
import com.google.android.play.core.review.ReviewManagerFactory

/** Makes a task's lazily built part; kind 21 is the Play review manager of a ReviewPrompter's host. */
class TaskFactory(private val target: Any, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        check(kind == 21) { "unknown task factory kind $kind" }
        return ReviewManagerFactory.create((target as ReviewPrompter).host as Context)
    }
}
