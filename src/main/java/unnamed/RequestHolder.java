/*
 * Holds a Glide key and its fetcher, with extras fixed to the shared empty list. The constructor
 * passes the key, the list and the callback to ArgumentChecks.requireNonNull, in that order,
 * before storing each.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import java.util.Collections;
import java.util.List;

public final class RequestHolder {
    public final Key request;
    public final ResourceFetcher callback;
    public final List extras;

    public RequestHolder(Key request, ResourceFetcher callback) {
        List list = Collections.EMPTY_LIST;
        ArgumentChecks.requireNonNull(request, "Argument must not be null");
        this.request = request;
        ArgumentChecks.requireNonNull(list, "Argument must not be null");
        this.extras = list;
        ArgumentChecks.requireNonNull(callback, "Argument must not be null");
        this.callback = callback;
    }
}
