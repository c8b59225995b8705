/*
 * Callback with a single method that is handed a ResultData.
 */
package unnamed;

public interface ResultListener {
    void onResult(ResultData result);
}
