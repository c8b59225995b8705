/*
 * Base for tasks that keep one fixed ConnectionKey handler and implement jobWrapper.
 */
package unnamed;

public abstract class TaskBase {
    public final ConnectionKey handler;

    public TaskBase(ConnectionKey handler) {
        this.handler = handler;
    }

    public abstract void jobWrapper();
}
