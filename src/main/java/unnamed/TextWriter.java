/*
 * Wraps an Appendable for chained char and sequence appends. Mode 1 marks a StringBuilder target
 * that is appended to directly and returned by toString. Mode 0 accepts any Appendable and
 * rethrows IOException as UnknownOutcomeException. The class also holds two Feature constants and
 * an array of both, which the writing methods do not use.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.io.IOException;

public final class TextWriter {
  public static final Feature CLIENT_TELEMETRY = new Feature("CLIENT_TELEMETRY", 1L);
  public static final Feature CLIENT_NOTIFICATION_TELEMETRY = new Feature("CLIENT_NOTIFICATION_TELEMETRY", 1L);
  public static final Feature[] ALL_CLIENT_TYPES = {CLIENT_TELEMETRY, CLIENT_NOTIFICATION_TELEMETRY};
  public final Appendable appendable;
  public final byte mode /* 0: any Appendable; 1: StringBuilder */;
  public TextWriter(Appendable appendable, byte mode) {
    this.mode = mode;
    this.appendable = appendable;
  }
  public static TextWriter ofBuilder(StringBuilder builder) {
    // A non-null builder selects mode 1; null gets mode 0.
    return builder != null ? new TextWriter(builder, (byte) 1) : new TextWriter(builder, (byte) 0);
  }
  public TextWriter appendChar(char c) {
    final byte mode = this.mode;
    Appendable appendable = this.appendable;
    switch (mode) {
      case 0 -> {
        try {
          appendable.append(c);
        } catch (IOException e) {
          // IOException is wrapped in an unchecked exception, so the chaining methods declare no
          // throws.
          throw new UnknownOutcomeException(e, (byte) 5);
        }
        return this;
      }
      // Any mode other than 0 casts to StringBuilder, so the mode given to the constructor must
      // match the target's type.
      default -> {
        ((StringBuilder) appendable).append(c);
        return this;
      }
    }
  }
  public TextWriter appendSequence(CharSequence charSequence) {
    final byte mode = this.mode;
    Appendable appendable = this.appendable;
    switch (mode) {
      case 0 -> {
        try {
          appendable.append(charSequence);
        } catch (IOException e) {
          throw new UnknownOutcomeException(e, (byte) 5);
        }
        return this;
      }
      default -> {
        ((StringBuilder) appendable).append(charSequence);
        return this;
      }
    }
  }
  @Override public String toString() {
    return switch (this.mode) {
      case 1 -> ((StringBuilder) this.appendable).toString();
      // In mode 0 the appended text is not exposed; Object's default string is returned instead.
      default -> super.toString();
    };
  }
}
