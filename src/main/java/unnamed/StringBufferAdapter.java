/*
 * Gson adapter that maps a StringBuffer to and from a JSON string, with JSON null standing for
 * null in both directions.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class StringBufferAdapter extends TypeAdapter {
    @Override
    public final Object read(JsonReader reader) throws IOException {
        // 9: the next token is a JSON null
        if (reader.peek() == JsonToken.NULL) {
            reader.nextNull();
            return null;
        }
        // nextString also reads number tokens as text; objects, arrays or booleans throw.
        return new StringBuffer(reader.nextString());
    }

    @Override
    public final void write(JsonWriter writer, Object value) throws IOException {
        StringBuffer stringBuffer = (StringBuffer) value;
        writer.value(stringBuffer == null ? null : stringBuffer.toString());
    }
}
