/*
 * BindingKey that carries its own BindingSet. getMergedBindings merges that set with an EMPTY
 * starting set, and a static key built with a random UUID and empty bindings is created once per
 * class load.
 */
package unnamed;

import java.util.Set;
import java.util.UUID;

public final class DefaultBindingKey extends BindingKey {
    public final BindingSet bindings;
    public static final DefaultBindingKey skipTraceKey;

    public DefaultBindingKey(String className, UUID objectUUID, String classHash, BindingSet bindings, OptionalPayload methodHash) {
        super(className, objectUUID, classHash, methodHash);
        // The set's valid flag is checked before the field is assigned.
        Checks.checkArgument(bindings.valid);
        this.bindings = bindings;
    }

    @Override
    public final BindingSet getMergedBindings() {
        // The result starts as EMPTY. An EMPTY own set returns EMPTY, and otherwise the own set
        // replaces the EMPTY start.
        BindingSet bindings = BindingSetBuilder.EMPTY;
        BindingSet own = this.bindings;
        BindingSet empty = BindingSetBuilder.EMPTY;
        if (own != empty) {
            if (bindings == empty) {
                bindings = own;
            } else {
                Set sets = ImmutableSetBase.of(2, own, bindings);
                if (sets.isEmpty()) {
                    bindings = empty;
                } else if (sets.size() == 1) {
                    bindings = (BindingSet) sets.iterator().next();
                } else {
                    // The entry count is summed along each set's parent chain so the merged map
                    // can be sized in one allocation. A total of zero collapses to EMPTY.
                    int total = 0;

                    for (BindingSet node : (Set<BindingSet>) sets) {
                        do {
                            total += node.entries.count;
                            node = node.parent;
                        } while (node != null);
                    }

                    if (total == 0) {
                        bindings = BindingSetBuilder.EMPTY;
                    } else {
                        IndexedMap merged = new IndexedMap(total);

                        for (BindingSet node : (Set<BindingSet>) sets) {
                            do {
                                for (int i = 0; i < node.entries.count; ++i) {
                                    IndexedMap entries = node.entries;
                                    // put returns a non-null previous value when a key already
                                    // exists anywhere in the chains, and that fails the check with
                                    // the duplicate key in the message.
                                    Checks.checkArgumentFormatted(merged.put((Key) entries.keyAt(i), entries.valueAt(i)) == null, "Duplicate bindings: %s", entries.keyAt(i));
                                }

                                node = node.parent;
                            } while (node != null);
                        }

                        // The merged entries become a single set with no parent.
                        bindings = new BindingSetBuilder(null, merged).build();
                    }
                }
            }
        }

        return bindings;
    }

    static {
        // The UUID is random per class load. The key's id is derived from that UUID through
        // BindingKey.idOf.
        UUID uuid = UUID.randomUUID();
        skipTraceKey = new DefaultBindingKey("<skip trace>", uuid, BindingKey.idOf(uuid), BindingSetBuilder.EMPTY, BindingFlags.defaults());
    }
}
