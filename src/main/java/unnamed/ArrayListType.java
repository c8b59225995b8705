/*
 * Describes a Kotlin ArrayList collection type; the element type descriptor goes to the collection
 * base.
 */
package unnamed;

public final class ArrayListType extends CollectionDescriptor {
    @Override
    public final String getQualifiedName() {
        return "kotlin.collections.ArrayList";
    }

    public ArrayListType(TypeDescriptor elementDescriptor) {
        super(elementDescriptor);
    }
}
