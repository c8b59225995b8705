/*
 * Unchecked exception base that carries the request it concerns; the constructor sets the message,
 * then rejects a null request with a NullPointerException.
 */
package unnamed;

import java.util.Objects;

public abstract class BaseRequestException extends RuntimeException {
    public final BaseFragment2 request;

    public BaseRequestException(BaseFragment2 request, String exceptionMessage) {
        super(exceptionMessage);
        Objects.requireNonNull(request);
        this.request = request;
    }
}
