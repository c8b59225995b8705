/*
 * Serial descriptor for a JSON array: a LIST kind with one element slot, neither nullable nor
 * inline, and without annotations. Element lookups are forwarded to an ArrayListType built around
 * JsonElementCodec's descriptor, so every array element is described as a general JSON element,
 * and element names are just the decimal index.
 */
package unnamed;
import kotlin.collections.EmptyList;

import java.util.List;
import java.util.Objects;

public final class JsonArrayDescriptor implements SerialDescriptorType {
    public static final String serialName;
    /**
     * The constructor does not read serialName, which is assigned only after INSTANCE is built.
     */
    public static final JsonArrayDescriptor INSTANCE = new JsonArrayDescriptor();
    public final ArrayListType elementDescriptor;

    static {
        serialName = "kotlinx.serialization.json.JsonArray";
    }

    public JsonArrayDescriptor() {
        JsonElementCodec codec = JsonElementCodec.INSTANCE;
        this.elementDescriptor = new ArrayListType(Objects.requireNonNull(JsonElementCodec.descriptor));
    }

    @Override
    public final String getSerialName() {
        return serialName;
    }

    @Override
    public final SerialKindType getKind() {
        return SerialKinds.LIST;
    }

    @Override
    public final boolean isNullable() {
        return false;
    }

    @Override
    public final int getElementsCount() {
        return 1;
    }

    @Override
    public final SerialDescriptorType getElementDescriptor(int i) {
        return this.elementDescriptor.getElementDescriptor(i);
    }

    @Override
    public final String getElementName(int i) {
        return String.valueOf(i);
    }

    @Override
    public final int getElementIndex(String str) {
        // A null name fails at once with NullPointerException.
        str.getClass();
        return this.elementDescriptor.getElementIndex(str);
    }

    @Override
    public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
    public final boolean isInline() {
        return false;
    }

    @Override
    public final List getElementAnnotations(int i) {
        // The delegate's result is discarded, but any exception it throws for a bad index still
        // propagates.
        this.elementDescriptor.getElementAnnotations(i);
        return EmptyList.INSTANCE;
    }
}
