/*
 * Immutable value object for a log request: two timestamps, optional client info, a numeric source
 * and a source name, the event list and a QoS tier. equals and hashCode cover all seven fields,
 * and both treat two nulls in the same field as equal.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class LogRequest extends EventBase {

    public final long requestTimeMs;

    public final long requestUptimeMs;

    public final ClientInfo clientInfo;

    public final Integer logSource;

    public final String logSourceName;

    public final List logEvents;

    public final QosTier qosTier;

    /**
     * No argument is checked, so every reference field may be null; logEvents holds the passed
     * ArrayList itself, so later changes to that list show through this object.
     */
    public LogRequest(
            long requestTimeMs,
            long requestUptimeMs,
            ClientInfoImpl clientInfo,
            Integer logSource,
            String logSourceName,
            ArrayList logEvents,
            QosTier qosTier) {
        this.requestTimeMs = requestTimeMs;
        this.requestUptimeMs = requestUptimeMs;
        this.clientInfo = clientInfo;
        this.logSource = logSource;
        this.logSourceName = logSourceName;
        this.logEvents = logEvents;
        this.qosTier = qosTier;
    }

    @Override
    public final boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        if (other instanceof LogRequest) {
            LogRequest that = (LogRequest) other;
            // The timestamps are compared first as primitives; each reference field then uses a
            // null-safe check that passes only when both are null or equals holds.
            if (this.requestTimeMs == that.requestTimeMs && this.requestUptimeMs == that.requestUptimeMs) {
                ClientInfo clientInfo = that.clientInfo;
                ClientInfo clientInfo2 = this.clientInfo;
                if (clientInfo2 == null ? clientInfo == null : clientInfo2.equals(clientInfo)) {
                    Integer logSource = that.logSource;
                    Integer logSource2 = this.logSource;
                    if (logSource2 == null ? logSource == null : logSource2.equals(logSource)) {
                        String logSourceName = that.logSourceName;
                        String logSourceName2 = this.logSourceName;
                        if (logSourceName2 == null ? logSourceName == null : logSourceName2.equals(logSourceName)) {
                            List logEvents = that.logEvents;
                            List logEvents2 = this.logEvents;
                            if (logEvents2 == null ? logEvents == null : logEvents2.equals(logEvents)) {
                                QosTier qosTier = that.qosTier;
                                QosTier qosTier2 = this.qosTier;
                                if (qosTier2 == null ? qosTier == null : qosTier2.equals(qosTier)) {
                                    return true;
                                }
                            }
                        }
                    }
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        long j = this.requestTimeMs;
        int i = 0;
        // Folds the fields with multiplier 1000003, xoring each field's hash in before
        // multiplying; a long is reduced to an int by xoring its high and low halves, e.g.
        // 0x100000002 becomes (int)(0x100000002 ^ 0x1) = 3.
        int hashCode = (((int) (j ^ (j >>> 32))) ^ 1000003) * 1000003;
        long j2 = this.requestUptimeMs;
        int hashCode2 = (hashCode ^ ((int) (j2 ^ (j2 >>> 32)))) * 1000003;
        ClientInfo clientInfo = this.clientInfo;
        // A null reference field contributes 0, which keeps hashCode consistent with equals
        // treating two nulls as equal.
        int hashCode3 = (hashCode2 ^ (clientInfo == null ? 0 : clientInfo.hashCode())) * 1000003;
        Integer num = this.logSource;
        int hashCode4 = (hashCode3 ^ (num == null ? 0 : num.hashCode())) * 1000003;
        String str = this.logSourceName;
        int hashCode5 = (hashCode4 ^ (str == null ? 0 : str.hashCode())) * 1000003;
        List list = this.logEvents;
        int hashCode6 = (hashCode5 ^ (list == null ? 0 : list.hashCode())) * 1000003;
        QosTier qosTier = this.qosTier;
        if (qosTier != null) {
            i = qosTier.hashCode();
        }
        return hashCode6 ^ i;
    }

    @Override
    public final String toString() {
        // Fields are concatenated in declaration order, and a null value prints as null.
        return "LogRequest{requestTimeMs=" + this.requestTimeMs + ", requestUptimeMs=" + this.requestUptimeMs + ", clientInfo=" + ((Object) this.clientInfo) + ", logSource=" + ((Object) this.logSource) + ", logSourceName=" + this.logSourceName + ", logEvents=" + ((Object) this.logEvents) + ", qosTier=" + ((Object) this.qosTier) + "}";
    }
}
