/*
 * Shared function object that returns SystemClock.elapsedRealtime() boxed as a Long on each
 * invoke. It is built as a Kotlin function reference, so the owner class, name and signature
 * passed to the superclass describe the referenced method. INSTANCE is the one instance the class
 * creates.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

import android.os.SystemClock;

public final class ElapsedRealtimeClock2 extends FunctionReferenceImpl implements Function0
{

    public static final ElapsedRealtimeClock2 INSTANCE = new ElapsedRealtimeClock2(0, SystemClock.class, "elapsedRealtime", "elapsedRealtime()J", 0);

    @Override
    public final Object invoke()
    {
        return Long.valueOf(SystemClock.elapsedRealtime());
    }

    public ElapsedRealtimeClock2(int i, Class class1, String s, String s1, int j)
    {
        super(i, class1, s, s1, j);
    }
}
