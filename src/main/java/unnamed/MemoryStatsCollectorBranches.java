package unnamed;
import kotlin.ResultKt;
import kotlin.Unit;
import android.content.Context;

/**
 * MemoryStatsCollector's invokeSuspend kinds 1 (ActivityHelper.setUp, a start-up step) and the default (the
 * ValueCache size read), moved here whole out of MemoryStatsCollector: no code in the tree builds those kinds
 * (Device Care builds 2 and 6) and ActivityHelper/ValueCache exist nowhere.
 * Not in compile-list.txt: it stays out of the build.
 */
public final class MemoryStatsCollectorBranches {
    public static Object invokeSuspend(byte byte0, Context context1, Object obj) {
        Long long1 = null;
        Unit unit = Unit.INSTANCE;
        switch (byte0) {
            case 1:
        ResultKt.throwOnFailure(obj);
        context1.getClass();
        ActivityHelper.setUp(context1);
        return unit;
        default:
        ResultKt.throwOnFailure(obj);
        long l8 = ValueCache.compute(context1);
        long1 = new Long(l8);
        ValueCache.cached.set(null);
        return long1;
        }
    }
}
