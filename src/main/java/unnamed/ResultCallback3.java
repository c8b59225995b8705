/*
 * Callback that receives either an exception or a result object from an operation.
 */
package unnamed;

public interface ResultCallback3 {
    void onError(Exception e);
    void onSuccess(Object result);
}
