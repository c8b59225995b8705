/*
 * Stateless marker; the shared IDLE instance prints as Idle().
 */
package unnamed;

public final class IdleState {
    public static final IdleState IDLE = new IdleState();

    @Override
    public final String toString() {
        return "Idle()";
    }
}
