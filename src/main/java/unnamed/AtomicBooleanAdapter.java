package unnamed;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends JsonTypeAdapter {
        @Override
        public final Object read(JsonReader2 in) {
            return new AtomicBoolean(in.readBoolean());
        }

        @Override
        public final void write(JsonWriter2 out, Object value) throws IOException {
            out.writeBoolean(((AtomicBoolean) value).get());
        }
    }
