/*
 * Describes the Kotlin Nothing type for serialization. The descriptor has a fixed serial name,
 * zero elements, and a kind taken from ByteSentinel.sentinel. Every per-element lookup throws
 * IllegalStateException, because there is no index or name it could resolve.
 */
package unnamed;

import java.util.List;

public final class NothingSerialDescriptor implements SerialDescriptorType
{
    public static final NothingSerialDescriptor INSTANCE;
    
    @Override
    public final int getElementIndex(final String s) {
        // The getClass call makes a null name fail with NullPointerException before the
        // IllegalStateException can be thrown.
        s.getClass();
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }
    
    @Override
    public final SerialKind getKind() {
        return ByteSentinel.sentinel;
    }
    
    @Override
    public final String getSerialName() {
        return "kotlin.Nothing";
    }
    
    @Override
    public final boolean equals(final Object o) {
        // Equality is identity, so two separately created instances would not be equal.
        return this == o;
    }
    
    @Override
    public final int getElementsCount() {
        return 0;
    }
    
    @Override
    public final String getElementName(final int n) {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }
    
    @Override
    public final int hashCode() {
        // Depends only on the kind's hash, so it gives the same value on every call.
        return ByteSentinel.sentinel.hashCode() * 31 - 1818355776;
    }
    
    @Override
    public final List getElementAnnotations(final int n) {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }
    
    @Override
    public final SerialDescriptorType getElementDescriptor(final int n) {
        throw new IllegalStateException("Descriptor for type `kotlin.Nothing` does not have elements");
    }
    
    @Override
    public final String toString() {
        return "NothingSerialDescriptor";
    }
    
    static {
        INSTANCE = new NothingSerialDescriptor();
    }
}
