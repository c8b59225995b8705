/*
 * Adapts an RE2/J pattern to RegexPattern: matching and toString go to the delegate, while the
 * superclass only receives a shared empty java.util.regex pattern.
 */
package unnamed;

import java.util.regex.Pattern;

public final class Re2jPattern extends RegexPattern {

  public static final Pattern EMPTY_PATTERN = Pattern.compile("");
  public final com.google.re2j.Pattern delegate;

  public Re2jPattern(com.google.re2j.Pattern delegate) {
    super(EMPTY_PATTERN);
    this.delegate = delegate;
  }

  public static Re2jPattern compile(String pattern) {
    // Any runtime failure during compilation, plus memory or stack exhaustion, becomes a
    // FilteredIllegalArgumentException; only the syntax case keeps the library's message.
    try {
      return new Re2jPattern(com.google.re2j.Pattern.compile(pattern));
    } catch (RuntimeException e) {
      throw new FilteredIllegalArgumentException("Pattern syntax error: " + e.getMessage());
    } catch (OutOfMemoryError | StackOverflowError e) {
      throw new FilteredIllegalArgumentException("Pattern complexity error");
    }
  }

  @Override
  public final RegexMatcher matcher(String input) {
    return new Re2jMatcher(delegate.matcher(input));
  }

  @Override
  public final String toString() {
    return delegate.toString();
  }
}
