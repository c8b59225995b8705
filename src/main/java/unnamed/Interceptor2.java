/*
 * Single-method hook that takes an OkHttp interceptor chain and returns the resulting response.
 */
package unnamed;

public interface Interceptor2 {
    okhttp3.Response intercept(okhttp3.Interceptor.Chain chain);
}
