/*
 * Starts a session for an item, stops it, and takes ready data.
 */
package unnamed;

public interface SessionController {

    void startSession(int i, Item item, Result result);
    void stop();
    void onDataReady(Item item);
}
