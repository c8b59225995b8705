package unnamed;

import java.util.List;

import okio.ByteString;

/**
 * An HTTPS (type 65) record: priority, target name, the ALPN ids (null when absent), port (443 unless
 * given), address hints and the ECH config (null when absent).
 */
public final class HttpsRecord extends DnsRecord {
    public final int priority;
    public final String targetName;
    public final List alpn;
    public final int port;
    public final List addressHints;
    public final ByteString echConfig;

    public HttpsRecord(String name, int ttl, int priority, String targetName, List alpn, int port, List addressHints,
            ByteString echConfig) {
        super(name, ttl);
        this.priority = priority;
        this.targetName = targetName;
        this.alpn = alpn;
        this.port = port;
        this.addressHints = addressHints;
        this.echConfig = echConfig;
    }
}
