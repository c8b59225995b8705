package unnamed;

import android.os.SystemClock;

public final class ElapsedRealtimeClock2 extends FunctionReference2 implements Action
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
