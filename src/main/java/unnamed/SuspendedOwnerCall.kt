/*
 * A suspending invoke operator that only calls host.awaitOwner().
 */
package unnamed

class SuspendedOwnerCall(
    private val host: OwnerHost,
) {
    suspend operator fun invoke() {
        host.awaitOwner()
    }
}
