/*
 * Reports the outcome of a Glide load: onSuccess receives the payload and a second Key, onFailure
 * the exception, both with the fetcher and an int.
 */
package unnamed;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.data.DataFetcher;

public interface RequestCallback {
    void onSuccess(Key request, Object responsePayload, DataFetcher context, int priority, Key next);

    void onFailure(Key request, Exception error, DataFetcher context, int priority);
}
