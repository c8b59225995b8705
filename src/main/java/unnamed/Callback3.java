/*
 * Single-method callback that receives a task's ImageProxyWrapper result.
 */
package unnamed;

public interface Callback3 {
    void onTaskResult(ImageProxyWrapper result);
}
