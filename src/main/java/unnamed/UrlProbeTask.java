package unnamed;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * NetworkProbe2.isInternetAvailable's probe, run by withContext on Dispatchers.IO (kind 0, the only one):
 * TRUE as soon as one of the generate_204 URLs answers 204 (tried in order), FALSE when none does.
 * Timeouts as ReachabilityChecker's.
 */
public final class UrlProbeTask implements Function2<CoroutineScope, Continuation<? super Boolean>, Object> {
    public final List urls;
    public final byte kind;

    public UrlProbeTask(List urls, Continuation completion, byte kind) {
        this.urls = urls;
        this.kind = kind;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Boolean> completion) {
        if (kind != 0) {
            throw new IllegalStateException("UrlProbeTask kind " + kind);
        }
        for (Object url : urls) {
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL((String) url).openConnection();
                connection.setConnectTimeout(5000);
                connection.setReadTimeout(5000);
                connection.setInstanceFollowRedirects(false);
                connection.setUseCaches(false);
                try {
                    if (connection.getResponseCode() == 204) {
                        return Boolean.TRUE;
                    }
                } finally {
                    connection.disconnect();
                }
            } catch (IOException | RuntimeException e) {
                // An unreachable endpoint counts as no answer; the next one is tried.
            }
        }
        return Boolean.FALSE;
    }
}
