/*
 * Receives either an exception or a result; each handler returns a boolean to its caller.
 */
package unnamed;

public interface ErrorHandler {

    boolean onError(Exception ex);

    boolean onResult(ResultInfo result);
}
