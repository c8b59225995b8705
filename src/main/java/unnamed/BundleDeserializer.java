/*
 * Declares one method that turns a Bundle into an object, with a Kotlin Continuation passed for
 * suspension.
 */
package unnamed;
import kotlin.coroutines.Continuation;

import android.os.Bundle;

public interface BundleDeserializer
{
    Object deserialize(final Bundle bundle, final Continuation continuation);
}
