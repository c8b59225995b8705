package unnamed;

import java.util.Map;

/**
 * Called when a network error occurs.
 */
public interface NetworkErrorListener {
  /**
   * Receives the failing url and code, the cause, and the raw response body and headers.
   */
  void onError(String url, int code, Throwable t, byte[] errorResponse, Map errorHeaders);
}
