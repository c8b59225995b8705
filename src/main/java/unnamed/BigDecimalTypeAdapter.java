/*
 * Gson adapter between JSON values and BigDecimal: read returns null for a JSON null and otherwise
 * parses the token's text, while write emits the value as a JSON number.
 */
package unnamed;

import com.google.gson.TypeAdapter;
import com.google.gson.internal.NumberLimits;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends TypeAdapter {
   @Override
   public final Object read(JsonReader reader) throws IOException {
      // token 9 marks a JSON null
      if(reader.peek() == JsonToken.NULL) {
         reader.nextNull();
         return null;
      } else {
         // nextString also accepts a numeric token, so both "1.50" and 1.50 reach the parser as
         // text.
         String text = reader.nextString();

         BigDecimal parsed;
         try {
            parsed = NumberLimits.parseBigDecimal(text);
            return parsed;
         } catch (NumberFormatException e) {
            StringBuilder message = StringFormatter.buildMessage("Failed parsing '", text, "' as BigDecimal; at path ");
            String path = reader.getPreviousPath();
            message.append(path);
            path = message.toString();
            // The message names the text and the path of the value just consumed, and the
            // NumberFormatException stays attached as the cause.
            throw new AppRuntimeException(path, e);
         }
      }
   }

   @Override
   public final void write(JsonWriter writer, Object value) throws IOException {
      writer.value((BigDecimal) value);
   }
}
