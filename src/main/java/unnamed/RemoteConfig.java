package unnamed;

import java.util.List;
import java.util.Map;

/**
 * A parsed remote config: flat defaults, targeted rules and emergency overrides, with the
 * sequence and validity window it was issued with (see GeneralUtils.parseRemoteConfig).
 */
public final class RemoteConfig {
    public final int schemaVersion;
    public final Map defaults;
    public final List rules;
    public final Map emergency;
    public final long sequence;
    public final Long issuedAt;
    public final Long expiresAt;

    public RemoteConfig(int schemaVersion, Map defaults, List rules, Map emergency, long sequence, Long issuedAt, Long expiresAt) {
        this.schemaVersion = schemaVersion;
        this.defaults = defaults;
        this.rules = rules;
        this.emergency = emergency;
        this.sequence = sequence;
        this.issuedAt = issuedAt;
        this.expiresAt = expiresAt;
    }
}
