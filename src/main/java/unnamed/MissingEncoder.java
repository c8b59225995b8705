/*
 * Fallback acceptor that always throws an EncodingException naming the value's canonical class,
 * ignoring the context argument.
 */
package unnamed;
import com.google.firebase.encoders.EncodingException;

public final class MissingEncoder implements Acceptor {
   @Override
   public final void accept(Object value, Object context) {
      throw new EncodingException("Couldn't find encoder for type " + value.getClass().getCanonicalName());
   }
}
