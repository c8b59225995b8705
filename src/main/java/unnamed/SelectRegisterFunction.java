/*
 * Function reference used as the register step of a select timeout clause. Given the timeout and
 * the select instance, it either completes at once or schedules a delayed TimeoutAction on the
 * event loop of the instance's context.
 */
package unnamed;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.Unit;

public final class SelectRegisterFunction extends FunctionReferenceImpl implements TriFunction {
    public static final SelectRegisterFunction REGISTER = new SelectRegisterFunction(3, SelectTimeout.class, "register", "register(Lkotlinx/coroutines/selects/SelectInstance;Ljava/lang/Object;)V", 0);

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        SelectTimeout timeout = (SelectTimeout) obj;
        SelectRegistration selectInstance = (SelectRegistration) obj2;
        long timeMillis = timeout.timeMillis;
        Unit unit = Unit.INSTANCE;
        // A zero or negative timeout sets the result to Unit immediately and schedules nothing. A
        // positive one stores the handle returned by scheduleOnDelay in the instance's disposable
        // field.
        if (timeMillis <= 0) {
            selectInstance.result = unit;
        } else {
            TimeoutAction timeoutAction = new TimeoutAction(selectInstance, timeout, (byte) 12);
            selectInstance.getClass();
            selectInstance.disposable = CommonUtils.getEventLoop(selectInstance.context).scheduleOnDelay(timeMillis, timeoutAction, selectInstance.context);
        }
        return unit;
    }

    public SelectRegisterFunction(int i, Class cls, String str, String str2, int i2) {
        super(i, cls, str, str2, i2);
    }
}
