package unnamed;

import com.google.firebase.encoders.EncodingException;

import java.io.IOException;

/**
 * The object-encoder step of the encoders copied into the tree (Firebase's ObjectEncoder; the
 * copy's ProtobufDataWriter calls accept(value, writer)). The step came out under a different
 * name in each encoder class (accept, encode, write, handle, invoke, fail, reject, rejectValue,
 * rethrow), all (value, context). Each name here hands on to the next, so whichever one a class
 * overrides is reached from accept; with none overridden the value has no encoder.
 */
public interface Acceptor {
    default void accept(Object value, Object context) throws IOException {
        encode(value, context);
    }

    default void encode(Object value, Object context) throws IOException {
        write(value, context);
    }

    default void write(Object value, Object context) throws IOException {
        handle(value, context);
    }

    default void handle(Object value, Object context) throws IOException {
        invoke(value, context);
    }

    default void invoke(Object value, Object context) throws IOException {
        fail(value, context);
    }

    default void fail(Object value, Object context) throws IOException {
        reject(value, context);
    }

    default void reject(Object value, Object context) throws IOException {
        rejectValue(value, context);
    }

    default void rejectValue(Object value, Object context) throws IOException {
        rethrow(value, context);
    }

    default void rethrow(Object value, Object context) throws IOException {
        throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
    }
}
