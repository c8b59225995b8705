package unnamed;

import java.io.IOException;
import java.math.BigDecimal;

public class BigDecimalTypeAdapter extends aa8 {
   @Override
   public final Object b(y94 reader) {
      // token 9 marks a JSON null
      if(reader.A0() == 9) {
         reader.w0();
         return null;
      } else {
         String text = reader.y0();

         BigDecimal parsed;
         try {
            parsed = kv9.b(text);
            return parsed;
         } catch (NumberFormatException e) {
            StringBuilder message = StringFormatter.format("Failed parsing '", text, "' as BigDecimal; at path ");
            String path = reader.I();
            message.append(path);
            path = message.toString();
            throw new AppRuntimeException(path, e);
         }
      }
   }

   @Override
   public final void c(ia4 writer, Object value) throws IOException {
      writer.g0((BigDecimal) value);
   }
}
