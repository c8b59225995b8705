package unnamed;

import java.lang.annotation.Annotation;

/** A ProtoField property of an encoder field descriptor: field number {@code tag}, default encoding. */
public final class ProtoFieldAnnotation implements ProtoField {
    private final int tag;

    public ProtoFieldAnnotation(int tag) {
        this.tag = tag;
    }

    @Override
    public int tag() {
        return tag;
    }

    @Override
    public SignDisplayMode intEncoding() {
        return SignDisplayMode.DEFAULT;
    }

    @Override
    public Class<? extends Annotation> annotationType() {
        return ProtoField.class;
    }
}
