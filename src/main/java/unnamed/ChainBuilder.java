package unnamed;

import java.util.Map;

/** Steps of the encoders' descriptor initialisers under this name; see FieldProperties. */
public final class ChainBuilder extends FieldProperties {
    public static ChainBuilder addField(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder addMessage(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder addStep(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder annotate(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder append(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder at(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder attach(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder bind(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder bindField(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder bindType(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static Map<Class<?>, Object> build(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static ChainBuilder chain(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder chain(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder chainBinding(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder chainFor(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder create(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder field(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static Map<Class<?>, Object> finish(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static ChainBuilder forType(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder indexed(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder link(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder linkMessage(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder message(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder messageNumbered(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder nextStep(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder number(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder numbered(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder numberedBinding(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder ofType(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static Map<Class<?>, Object> register(Object properties) {
        return FieldProperties.sealed(properties);
    }

    public static ChainBuilder repeat(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder start(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder step(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder tag(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder tagged(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder then(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder times(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder with(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder with(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withClass(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder withDepth(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withFieldNumber(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withFieldTag(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withIndex(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withNumber(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withOrder(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withTag(Object previous, int tag) {
        return FieldProperties.following(new ChainBuilder(), previous, tag);
    }

    public static ChainBuilder withType(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    public static ChainBuilder wrap(Class<?> type, Object value) {
        return FieldProperties.property(new ChainBuilder(), type, value);
    }

    /** The pieces of a toString, appended in order. */
    public static StringBuilder newBuilder(Object... pieces) {
        StringBuilder builder = new StringBuilder();
        for (Object piece : pieces) {
            builder.append(piece);
        }
        return builder;
    }
}
