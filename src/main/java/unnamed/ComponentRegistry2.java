package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.config.EncoderConfig;

/**
 * The encoder registry that an EncoderFactory fills: each register call hands its class and encoder to
 * the firebase-encoders config it wraps.
 */
public final class ComponentRegistry2 {
    private final EncoderConfig<?> config;

    public ComponentRegistry2(EncoderConfig<?> config) {
        this.config = config;
    }

    public <U> ComponentRegistry2 register(Class<U> type, ObjectEncoder<? super U> encoder) {
        config.registerEncoder(type, encoder);
        return this;
    }
}
