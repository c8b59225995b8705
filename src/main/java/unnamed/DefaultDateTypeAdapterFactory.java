/*
 * Adapter factory that supplies a default-style DateValueAdapter for java.util.Date and returns
 * null for every other type.
 */
package unnamed;

import java.util.Date;

public class DefaultDateTypeAdapterFactory implements AdapterFactory {

  @Override
  public final JsonValueAdapter create(JsonMapper mapper, TypeDescriptor typeDescriptor) {
    // Exact class match, so Date subclasses also get null.
    if (typeDescriptor.rawType == Date.class) {
      return new DateValueAdapter(DateKind.DEFAULT, 0);
    }
    return null;
  }

  @Override
  public final String toString() {
    return "DefaultDateTypeAdapter#DEFAULT_STYLE_FACTORY";
  }
}
