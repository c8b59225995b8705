/*
 * Converts between BigInteger and unsigned big-endian byte arrays, and wraps two TextView
 * text-metric calls. toFixedLengthBytes works from the two's-complement bytes of toByteArray and
 * trims or pads them to an exact width.
 */
package unnamed;

import android.text.PrecomputedText;
import android.widget.TextView;

import java.math.BigInteger;
import java.util.Arrays;

public abstract class BigIntegers {
  public static BigInteger fromUnsignedBytes(byte[] bytes) {
    // Signum 1 reads the bytes as a nonnegative magnitude, so {0xFF} yields 255 rather than -1.
    return new BigInteger(1, bytes);
  }

  public static PrecomputedText.Params textMetricsParams(TextView source) {
    PrecomputedText.Params params =
        source.getTextMetricsParams();
    return params;
  }

  public static void setFirstBaselineTop(TextView textView, int top) {
    textView.setFirstBaselineToTopHeight(top);
  }

  public static byte[] toFixedLengthBytes(BigInteger integer, int octets) {
    if (integer.signum() == -1) {
      Failures.illegalArgument("integer must be nonnegative");
      return null;
    }

    byte[] bytes = integer.toByteArray();
    if (bytes.length == octets) {
      return bytes;
    }

    // Positive values can carry one leading zero sign byte, so length octets + 1 may still fit.
    // Example: 255 gives {0x00, 0xFF}; with octets 1 the leading zero is dropped and {0xFF} is
    // returned.
    if (bytes.length > octets + 1) {
      DebugLog2.logError("integer too large");
      return null;
    }

    if (bytes.length == octets + 1) {
      if (bytes[0] != 0) {
        DebugLog2.logError("integer too large");
        return null;
      }
      return Arrays.copyOfRange(bytes, 1, bytes.length);
    }

    // Shorter arrays are left-padded with zeros, e.g. 1 with octets 4 becomes {0, 0, 0, 1}.
    byte[] padded = new byte[octets];
    System.arraycopy(bytes, 0, padded, octets - bytes.length, bytes.length);
    return padded;
  }
}
