package unnamed;
import kotlin.ResultKt;

/**
 * DeviceCareTask's invokeSuspend kinds 1, 4, 6 and 8 (reads of the device controller: status, settings, info,
 * connection), moved here whole out of DeviceCareTask: no code in the tree builds those kinds (Device Care builds
 * 9 and 11), and ServiceLocator.getDeviceController() and its controller exist nowhere.
 * Not in compile-list.txt: it stays out of the build.
 */
public final class DeviceCareTaskBranches {
    public static Object invokeSuspend(byte stateIndex, Object o) {
        switch (stateIndex) {
            case 1:
                ResultKt.throwOnFailure(o);
                return ServiceLocator.getDeviceController().fetchStatus();
            case 4:
                ResultKt.throwOnFailure(o);
                return ServiceLocator.getDeviceController().fetchSettings();
            case 6:
                ResultKt.throwOnFailure(o);
                return ServiceLocator.getDeviceController().fetchInfo();
            case 8:
                ResultKt.throwOnFailure(o);
                final AppSettings appSettings5 = ServiceLocator.getAppSettings();
                appSettings5.getClass();
                // isConnected is queried only when AI models are enabled.
                if (AppSettings.isAiModelsEnabled() && ServiceLocator.getDeviceController().isConnected()) {
                    return true;
                }
                else {
                    return false;
                }
        }
        throw new IllegalStateException("kinds 1, 4, 6, 8 only");
    }
}
