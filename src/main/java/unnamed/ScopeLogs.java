/*
 * Immutable record of a scope, its log records and a schema URL, plus options held by the
 * serializable base class. Equality compares all four parts, the hash is computed lazily and
 * cached in the inherited hashCache field, and toString prints scope and records only when
 * present.
 */
package unnamed;

import java.util.List;

public final class ScopeLogs extends SerializableOptions {
    public static final ScopeLogsKey KEY = new ScopeLogsKey(ScopeLogs.class);
    public final List logRecords;
    public final Scope scope;
    public final String schemaUrl;

    public ScopeLogs(Scope scope, ItemList2 itemList2, String str, EchConfig echConfig) {
        super(KEY, echConfig);
        this.scope = scope;
        this.logRecords = ScopeUtils.readList(itemList2, "log_records");
        this.schemaUrl = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof ScopeLogs)) {
            return false;
        }
        ScopeLogs scopeLogs = (ScopeLogs) obj;
        return getOptions().equals(scopeLogs.getOptions()) && ScopeUtils.equal(this.scope, scopeLogs.scope) && this.logRecords.equals(scopeLogs.logRecords) && ScopeUtils.equal(this.schemaUrl, scopeLogs.schemaUrl);
    }

    @Override
    public final int hashCode() {
        int i2 = this.hashCache;
        // Zero means not yet computed; an object whose real hash is zero recomputes on every call
        // but still returns the same value.
        if (i2 == 0) {
            int hashCode = getOptions().hashCode() * 37;
            Scope scope = this.scope;
            int hashCode2 = (hashCode + (scope != null ? scope.hashCode() : 0)) * 37;
            // Combines as ((options*37 + scope)*37 + records)*37 + schemaUrl; with hashes 1, 0, 1
            // and 2 this gives ((37+0)*37+1)*37+2 = 50692. schemaUrl is dereferenced here, so it
            // must be non-null, while scope may be null.
            i2 = this.schemaUrl.hashCode() + ((this.logRecords.hashCode() + hashCode2) * 37);
            this.hashCache = i2;
        }
        return i2;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        Scope scope = this.scope;
        if (scope != null) {
            sb.append(", scope=");
            sb.append(scope);
        }
        List list = this.logRecords;
        if (!list.isEmpty()) {
            sb.append(", log_records=");
            sb.append(list);
        }
        sb.append(", schema_url=");
        sb.append(ScopeUtils.quote(this.schemaUrl));
        // Every part is appended with a leading ", ", and schema_url always is, so replacing the
        // first two characters swaps that separator for the ScopeLogs{ prefix.
        sb.replace(0, 2, "ScopeLogs{");
        sb.append('}');
        return sb.toString();
    }
}
