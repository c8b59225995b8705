/*
 * Immutable description of a service endpoint: canonical hostname, port, optional ALPN ids,
 * address hints and an optional ECH config list. The constructor validates and normalizes its
 * input, and equals, hashCode and toString all cover the same five fields.
 */
package unnamed;
import okhttp3.internal.HostnamesKt;
import okio.ByteString;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.List;

public final class ServiceMetadata extends ServiceBase {
    public final ByteString echConfigList;

    public final String hostname;

    public final int port;

    public final List alpnIds;
    public final List ipAddressHints;

    public ServiceMetadata(String hostname, ArrayList alpn, int port, List address, ByteString echConfigList) {
        this.echConfigList = echConfigList;
        // A null result means the host cannot be canonicalized, and construction fails with the
        // hostname in the message.
        String canonicalHost = HostnamesKt.toCanonicalHost(hostname);
        if (canonicalHost == null) {
            CryptoComponentFactory.throwIllegalArgument("unexpected hostname: ".concat(hostname));
            throw null;
        }
        this.hostname = canonicalHost;
        // -1 means unset and becomes 443; any other value must lie in 1..65535, so 0 or 65536 is
        // rejected.
        if (port == -1) {
            port = 443;
        } else if (1 > port || port >= 65536) {
            CryptoComponentFactory.throwIllegalArgument(StringFormatter.appendInt(port, "unexpected port: "));
            throw null;
        }
        this.port = port;
        // A null ALPN list stays null, which equals, hashCode and toString each treat differently
        // from an empty list.
        this.alpnIds = alpn != null ? CollectionUtils.toList(alpn) : null;
        this.ipAddressHints = CollectionUtils.toList((Iterable) address);
    }

    public final ByteString getEchConfigList() {
        return echConfigList;
    }

    public final String getHostname() {
        return hostname;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof ServiceMetadata) {
            ServiceMetadata that = (ServiceMetadata) other;
            // alpnIds and echConfigList may be null, so they are compared with the null-tolerant
            // Intrinsics.areEqual.
            return that.hostname.equals(this.hostname) &&

                    Intrinsics.areEqual(that.alpnIds, this.alpnIds) &&

                    that.port == this.port &&

                    that.ipAddressHints.equals(this.ipAddressHints) && Intrinsics.areEqual(that.echConfigList, this.echConfigList);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Combines hostname, alpnIds, port, ipAddressHints and echConfigList in that order with
        // multiplier 31, counting null fields as 0, so equal objects hash equally.
        int result = StringFormatter.hashString(17 * 31, this.hostname, 31);
        List alpn = this.alpnIds;
        result = StringFormatter.hashList(((result + (alpn != null ? alpn.hashCode() : 0)) * 31 + this.port) * 31, this.ipAddressHints, 31);
        ByteString echConfig = this.echConfigList;
        result += echConfig != null ? echConfig.hashCode() : 0;
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(32);
        sb.append("ServiceMetadata{");
        sb.append(this.hostname);
        if (this.alpnIds != null) {
            sb.append(", alpnIds=");
            sb.append(this.alpnIds);
        }
        // Only non-default parts are printed: port 443, empty hints and null fields are left out,
        // so a host on port 8443 with nothing else prints as the host followed by ", port=8443".
        if (this.port != 443) {
            sb.append(", port=");
            sb.append(this.port);
        }
        if (!this.ipAddressHints.isEmpty()) {
            sb.append(", ipAddressHints=[");
            sb.append(CollectionUtils.joinToString((Iterable) this.ipAddressHints, null, null, null, 0, new LambdaDispatcher((byte) 8), 31));
            sb.append("]");
        }
        if (this.echConfigList != null) {
            sb.append(", echConfigList=");
            // The ECH config bytes are shown as Base64.
            sb.append(this.echConfigList.base64());
        }
        sb.append("}");
        return sb.toString();
    }
}
