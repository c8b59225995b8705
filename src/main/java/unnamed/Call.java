/*
 * A call that runs, cancels, reports I/O failures and exposes its request.
 */
package unnamed;

import java.io.IOException;

public interface Call {
    void execute();

    void onFailure(HttpCall httpCall, IOException cause);

    void cancel();

    RequestInfo request();
}
