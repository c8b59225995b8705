package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

/**
 * A firebase-encoders ObjectEncoder whose encode hands the value and the context to rethrow.
 */
public interface ScopedMatcher extends ObjectEncoder<Object> {
    void rethrow(Object value, Object context);

    @Override
    default void encode(Object value, ObjectEncoderContext context) {
        rethrow(value, context);
    }
}
