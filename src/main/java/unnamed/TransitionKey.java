/*
 * Identifies a transition by a source chain, a target chain and a work UUID. Equality and hash
 * both use all three fields. toString shows only the source's elements joined by " -> ".
 */
package unnamed;

import android.text.TextUtils;

import java.util.UUID;

public final class TransitionKey
{
    public final NodeChain source;
    public final NodeChain target;
    public final UUID workId;
    
    public TransitionKey(final NodeChain source, final NodeChain target, final UUID workId) {
        this.source = source;
        this.target = target;
        this.workId = workId;
    }
    
    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof TransitionKey) {
            final TransitionKey other = (TransitionKey)o;
            // All three fields are dereferenced here, so each must be non-null when equals runs.
            if (this.source.equals(other.source) && this.target.equals(other.target) && this.workId.equals(other.workId)) {
                return true;
            }
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Mixes the three field hashes by XOR with multiplication by 1000003, seeding the source
        // hash with a constant; since it reads the same fields as equals, equal keys give equal
        // hashes.
        final int partial = ((this.source.hashCode() ^ 0xF4243) * 1000003 ^ this.target.hashCode()) * 1000003;
        return (this.workId.hashCode() ^ partial) * 1000003;
    }
    
    @Override
    public final String toString() {
        // Joins each element of the source with " -> "; target and workId do not appear in the
        // result.
        return TextUtils.join(" -> ", this.source);
    }
}
