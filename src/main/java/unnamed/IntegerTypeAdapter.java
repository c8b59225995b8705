package unnamed;

import java.io.IOException;

public class IntegerTypeAdapter extends TypeAdapter<Number> {
  @Override
  public final Number read(JsonReader2 in) {
    // This token kind is consumed and read as null.
    if (in.A0() == 9) {
      in.w0();
      return null;
    }
    try {
      int intValue = in.c0();
      return intValue;
    } catch (NumberFormatException e) {
      throw new aa4(e);
    }
  }

  @Override
  public final void write(JsonWriter2 out, Number value) throws IOException {
    if (value == null) {
      out.G();
      return;
    }
    // Wider numbers are narrowed to int.
    out.Y(value.intValue());
  }
}
