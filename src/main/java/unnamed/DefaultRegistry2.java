/*
 * An empty final subclass that adds nothing to the behaviour it inherits from
 * StringArrayConverter.
 */
package unnamed;
import androidx.activity.result.ActivityResultLauncher;

public final class DefaultRegistry2 extends StringArrayConverter
{
}
