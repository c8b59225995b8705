/*
 * Holds the suspended state of the fragment's device-info loading coroutine; on resume it stores
 * the result, marks the label and re-enters loadDeviceInfo with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.torlelio.superapp.features.devicecare.fragment.DeviceInfoFragment;

public final class DeviceInfoContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final DeviceInfoFragment fragment;

    public DeviceInfoContinuation(DeviceInfoFragment deviceInfoFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = deviceInfoFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells loadDeviceInfo this is a resumption rather than a first call;
        // the callee clears the bit before dispatching on label.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadDeviceInfo(this);
    }
}
