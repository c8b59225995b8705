/*
 * Wraps a TypeFilter and memoizes match results per thread. Both check methods route to
 * computeMatch, which returns false unless a subclass overrides it. cachedMatch looks up a
 * two-level map, type then node, and computes misses through MemoFunction.
 */
package unnamed;

import java.util.Map;

public abstract class MemoizingTypeFilter extends TypeFilter {
    public final ThreadLocal cache;
    public final TypeFilter delegate;
    public boolean delegateEnabled;

    public MemoizingTypeFilter(TypeFilter delegate) {
        this.cache = ThreadLocal.withInitial(new BufferSupplier((byte) 18));
        this.delegate = delegate;
        // The enabled flag is copied once, so later changes on the delegate are not seen.
        this.delegateEnabled = delegate.isEnabled();
    }

    @Override
    public boolean checkSubtype(TypeRef type, TypeRef other) {
        return computeMatch(type, other);
    }

    @Override
    public final boolean checkMember(TypeRef type, MemberRef member) {
        return computeMatch(type, member);
    }

    @Override
    public void clear() {
        // Only the calling thread's cache is dropped, and then the delegate is cleared.
        this.cache.remove();
        this.delegate.clear();
    }

    @Override
    public final boolean isEnabled() {
        return this.delegateEnabled;
    }

    public boolean computeMatch(TypeRef type, TypeNode node) {
        return false;
    }

    // Memoizes results per thread, keyed by type and then by node
    public final boolean cachedMatch(TypeRef type, TypeNode node) {
        return (Boolean) ((Map) ((Map) this.cache.get()).computeIfAbsent(type, new MapFactory((byte) 3)))
                .computeIfAbsent(node, new MemoFunction(this, type, (byte) 2));
    }
}
