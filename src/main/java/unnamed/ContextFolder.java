/*
 * Two-argument function whose behaviour depends on kind. Kind 4 returns whether both arguments are
 * equal under Kotlin's null-safe equality. Kind 5 returns the first argument, unboxed as an
 * Integer, plus one, and ignores the second. Any other kind throws IllegalStateException.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.CancellationException;

public final class ContextFolder implements Function2 {
    public final byte kind;

    public ContextFolder(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke(Object obj, Object element) {
        Object obj2 = null;
        switch (kind) {
            case 4: {
                return Intrinsics.areEqual(obj, element);
            }
            case 5: {
                int intValue = (Integer) obj;
                return intValue + 1;
            }
            default:
                throw new IllegalStateException("ContextFolder kind " + kind + ": moved to ContextFolderKinds");
        }
    }
}
