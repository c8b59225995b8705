package unnamed;
import kotlin.ResultKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * DeviceCareTask's invokeSuspend kinds 1, 4, 6 and 8 (reads of the device controller: status, settings, info,
 * connection), moved here whole out of DeviceCareTask: no code in the tree builds those kinds (Device Care builds
 * 9 and 11), and ServiceLocator.getDeviceController() and its controller exist nowhere. Kind 19 (session 8: the AI
 * models' licence grant) likewise: nothing builds it and the repositories' `licensing` exists nowhere.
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
            case 19:
                ResultKt.throwOnFailure(o);
                final CoreRepositories repositories = CoreRepositories2.repositories;
                // If the repositories are not initialized, the result is null rather than false. A
                // result of false means AI models are disabled.
                if (repositories != null) {
                    repositories.settings.getClass();
                    if (AppSettings.isAiModelsEnabled()) {
                        // Repositories.repositories is read again here, and null is checked again
                        // before licensing is used.
                        final CoreRepositories currentRepositories = CoreRepositories2.repositories;
                        if (currentRepositories != null) {
                            return currentRepositories.licensing.isGranted();
                        }
                        Intrinsics.throwIllegalState("Core repositories are not initialized yet.");
                        return null;
                    }
                    else {
                        return false;
                    }
                }
                else {
                    Intrinsics.throwIllegalState("Core repositories are not initialized yet.");
                    return null;
                }
        }
        throw new IllegalStateException("kinds 1, 4, 6, 8, 19 only");
    }
}
