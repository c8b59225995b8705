/*
 * Callback with one method that receives a ResultValue.
 */
package unnamed;

public interface ResultListener2 {
   void onResult(ResultValue result);
}
