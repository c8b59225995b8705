/*
 * Stateless one-argument Kotlin function, shared through INSTANCE, that casts its argument to
 * String and returns StringTransforms.transform of it.
 */
package unnamed;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StringMapper extends Lambda implements Function1 {
    public static final StringMapper INSTANCE = new StringMapper();

    public StringMapper() {
      super(1);
   }

   @Override
   public final Object invoke(Object value) {
      String text = (String) value;
      return StringTransforms.transform(text);
   }
}
