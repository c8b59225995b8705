package unnamed;

import java.io.IOException;

public class StringBufferAdapter extends ValueAdapter {
    @Override
    public final Object read(JsonReader2 reader) {
        // 9: the next token is a JSON null
        if (reader.peek() == 9) {
            reader.nextNull();
            return null;
        }
        return new StringBuffer(reader.nextString());
    }

    @Override
    public final void write(JsonWriter2 writer, Object value) throws IOException {
        StringBuffer stringBuffer = (StringBuffer) value;
        writer.value(stringBuffer == null ? null : stringBuffer.toString());
    }
}
