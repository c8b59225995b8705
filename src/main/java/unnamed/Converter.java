/*
 * Declares one conversion from a Gson JsonObject to a result, taking a continuation argument.
 */
package unnamed;
import com.google.gson.JsonObject;

public interface Converter {
   Object convert(final JsonObject data, final ads_mobile_sdk.k continuation);
}
