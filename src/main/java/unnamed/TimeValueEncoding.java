/*
 * Holds raw time-value bytes and writes them under tag 24 after normalizing them. Both encode and
 * encodedLength run normalizedContents, so the length they report matches what is written.
 */
package unnamed;

import java.io.IOException;

public final class TimeValueEncoding extends Asn1Object {
  public TimeValueEncoding(byte[] bytes) {
    super(bytes);
  }

  @Override
  public final void encode(MultiRoleAdapter out, boolean withTag) throws IOException {
    // Normalization runs again on each call and is not cached, so every call builds a fresh array.
    out.writeBytesField(24, withTag, this.normalizedContents());
  }

  @Override
  public final int encodedLength(boolean withTag) {
    // Uses the normalized length, which can differ from the stored length by padding or trimming.
    return MultiRoleAdapter.computeLengthDelimitedSize(this.normalizedContents().length, withTag);
  }

  @Override
  public final Asn1Primitive toDerObject() {
    return this;
  }

  @Override
  public final Asn1Primitive toPrimitive() {
    return this;
  }

  // Pads missing minutes or seconds with zeros and strips trailing zeros from fractional seconds.
  public final byte[] normalizedContents() {
    byte[] contents = this.contents;
    // Only contents ending in 'Z' (byte 90) are rewritten; any other ending is returned as is.
    if (contents[contents.length - 1] == 90) {
      // Example: 11 bytes (ten digits plus 'Z') for which isDigitAt(10) is false give a 15-byte
      // array: the ten digits, then "0000Z" at indexes 10 to 14.
      if (!this.isDigitAt(10) || !this.isDigitAt(11)) {
        byte[] padded = new byte[contents.length + 4];
        System.arraycopy(contents, 0, padded, 0, contents.length - 1);
        int stringsFlags = AsciiStrings.flags;
        byte[] suffix = new byte[5];

        for (int index = 0; index != 5; ++index) {
          suffix[index] = (byte) "0000Z".charAt(index);
        }

        System.arraycopy(suffix, 0, padded, contents.length - 1, 5);
        return padded;
      } else if (!this.isDigitAt(12) || !this.isDigitAt(13)) {
        byte[] padded = new byte[contents.length + 2];
        System.arraycopy(contents, 0, padded, 0, contents.length - 1);
        int stringsFlags = AsciiStrings.flags;
        byte[] suffix = new byte[3];

        for (int index = 0; index != 3; ++index) {
          suffix[index] = (byte) "00Z".charAt(index);
        }

        System.arraycopy(suffix, 0, padded, contents.length - 1, 3);
        return padded;
      } else {
        for (int index = 0; index != contents.length; ++index) {
          // Trimming applies only when the '.' sits at index 14; if no such dot exists, the
          // contents come back unchanged.
          if (contents[index] == 46 && index == 14) {
            int end = contents.length - 2;

            // Walks back from the byte before 'Z' past trailing '0' characters.
            while (end > 0) {
              if (contents[end] != 48) {
                break;
              }

              --end;
            }

            byte[] trimmed;
            // If only zeros followed the dot, the dot is dropped too: ".000Z" becomes "Z" at index
            // 14. Otherwise ".500Z" keeps ".5" and 'Z' goes at end + 1.
            if (contents[end] == 46) {
              trimmed = new byte[end + 1];
              System.arraycopy(contents, 0, trimmed, 0, end);
              trimmed[end] = 90;
              return trimmed;
            } else {
              trimmed = new byte[end + 2];
              System.arraycopy(contents, 0, trimmed, 0, end + 1);
              trimmed[end + 1] = 90;
              return trimmed;
            }
          }
        }

        return contents;
      }
    } else {
      return contents;
    }
  }
}
