/*
 * Gson adapter that writes an AtomicBoolean as a plain JSON boolean and reads one back into a new
 * AtomicBoolean.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicBoolean;

public class AtomicBooleanAdapter extends TypeAdapter {
        @Override
        public final Object read(JsonReader in) throws IOException {
            // nextBoolean throws when the next token is not a boolean, so JSON null cannot be read
            // here.
            return new AtomicBoolean(in.nextBoolean());
        }

        @Override
        public final void write(JsonWriter out, Object value) throws IOException {
            out.value(((AtomicBoolean) value).get());
        }
    }
