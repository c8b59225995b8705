/*
 * Receives position-based list changes: changed ranges with a payload, inserts, moves and
 * removals.
 */
package unnamed;

public interface DiffUpdateCallback {
    void onChanged(int position, int count, Object payload);

    void onInserted(int position, int count);

    void onMoved(int fromPosition, int toPosition);

    void onRemoved(int position, int count);
}
