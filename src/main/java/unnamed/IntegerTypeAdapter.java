/*
 * Gson adapter that reads and writes numbers as JSON ints, mapping JSON null to a Java null and
 * back.
 */
package unnamed;

import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Number> {
  @Override
  public final Number read(JsonReader in) throws IOException {
    if (in.peek() == JsonToken.NULL) {
      in.nextNull();
      return null;
    }
    try {
      // nextInt rejects values such as 1.5 or numbers beyond int range with NumberFormatException,
      // which becomes JsonSyntaxException.
      int intValue = in.nextInt();
      return intValue;
    } catch (NumberFormatException e) {
      throw new JsonSyntaxException(e);
    }
  }

  @Override
  public final void write(JsonWriter out, Number value) throws IOException {
    if (value == null) {
      out.nullValue();
      return;
    }
    // Narrowing truncates: a Long 4294967297 is written as 1 and a Double 2.9 as 2.
    out.value(value.intValue());
  }
}
