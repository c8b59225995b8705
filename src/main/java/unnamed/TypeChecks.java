/*
 * Two predicates on SerialDescriptorType. Both require isApplicable() first, then test equality
 * with DefaultType or membership in a fixed set of four known types.
 */
package unnamed;

import java.util.Set;

public abstract class TypeChecks {
    public static final Set KNOWN_TYPES = SetFactory.setOf(new SerialDescriptorType[]{FirstKnownType.INSTANCE, SecondKnownType.INSTANCE, ThirdKnownType.INSTANCE, FourthKnownType.INSTANCE});

    public static final boolean isDefaultType(SerialDescriptorType type) {
        return type.isApplicable() && type.equals(DefaultType.INSTANCE);
    }

    public static final boolean isKnownType(SerialDescriptorType type) {
        // Because isApplicable is checked first, the set lookup is skipped for types that are not
        // applicable.
        return type.isApplicable() && KNOWN_TYPES.contains(type);
    }
}
