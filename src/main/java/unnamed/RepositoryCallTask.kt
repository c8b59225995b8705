/*
 * Wraps one repository.submit call with its four arguments so it can be run later as a suspend
 * invocation.
 */
package unnamed

class RepositoryCallTask(
    private val repository: CryptoComponentFactory,
    private val value: String,
    private val subject: String,
    private val date: String,
    private val categoryOverride: Category
) {

    suspend operator fun invoke() {
        repository.submit(value, subject, date, categoryOverride)
    }
}
