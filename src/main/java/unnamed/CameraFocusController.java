/*
 * Keeps the camera's properties and a lock controller, and cancels focus and metering on request.
 * The constructor reads the maximum AF, AE and AWB region counts and the available AE and AF
 * modes, mapping each mode code to a library value. setListener stores the session that reset
 * needs; until one is set, reset fails with "Camera is not active.", and each later reset fails
 * any completer still pending from an earlier call before registering its own.
 */
package unnamed;

import android.hardware.camera2.CameraCharacteristics;
import android.util.Rational;
import android.util.Size;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

public final class CameraFocusController implements ResettableListener, MeteringCallback {
    public final SourceHolder characteristics;
    public final LockController lockController;
    /**
     * Set by setListener; while it is null, reset fails its completer at once.
     */
    public QueryDataSource cameraSession;
    /**
     * Completer of the most recent reset; a newer reset fails it before replacing it.
     */
    public DeferredCompletable pendingFocusCompleter;


    public CameraFocusController(SourceHolder cameraProperties, ResultHandler2 focusMeteringControl, LockController sessionConfig, CameraEvents cameraEvents, CaptureSource cameraInfoAdapter) {
        // null checks
        cameraProperties.getClass();
        sessionConfig.getClass();
        cameraEvents.getClass();
        this.characteristics = cameraProperties;
        this.lockController = sessionConfig;
        CameraInfoImpl cameraInfo = (CameraInfoImpl) cameraProperties.cameraInfo;
        Object defaultValue = 0;
        Object maxAfValue = cameraInfo.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF);
        // A region count the characteristics do not report is read as 0.
        Integer maxAfRegions = (Integer) (maxAfValue == null ? defaultValue : maxAfValue);
        Object maxAeValue = cameraInfo.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        Integer maxAeRegions = (Integer) (maxAeValue == null ? defaultValue : maxAeValue);
        Object maxAwbValue = cameraInfo.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AWB);
        Integer maxAwbRegions = (Integer) (maxAwbValue != null ? maxAwbValue : defaultValue);
        int[] aeModeValues = (int[]) cameraInfo.get(CameraCharacteristics.CONTROL_AE_AVAILABLE_MODES);
        if (aeModeValues != null) {
            List aeModes = new ArrayList(aeModeValues.length);
            for (int it : aeModeValues) {
                // value unused
                List defaults = Interceptor.defaults;
                aeModes.add(FocusModeMapper.fromCameraMode(it));
            }
        }
        int[] afModeValues = (int[]) ((CameraInfoImpl) this.characteristics.cameraInfo).get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        if (afModeValues != null) {
            List afModes = new ArrayList(afModeValues.length);
            int length = afModeValues.length;
            for (int i = 0; i < length; i++) {
                int mode = afModeValues[i];
                // Linear search of RequestParameter.values for the entry whose code equals the
                // mode; when nothing matches, match is left null and null is added to the list.
                Iterator iterator = ((Iterable) RequestParameter.values).iterator();
                Object match;
                do {
                    if (!iterator.hasNext()) {
                        match = null;
                        break;
                    }
                    match = iterator.next();
                } while (((RequestParameter) match).code != mode);
                afModes.add((RequestParameter) match);
            }
        }
    }

    @Override
    public void onUseCasesChanged(final LinkedHashSet accomodatedUseCases) {
        Iterator<UseCaseDescriptor> iterator2 = accomodatedUseCases.iterator();
        while (iterator2.hasNext()) {
            UseCaseDescriptor it = iterator2.next();
            if (it instanceof SizedUseCase) {
                final Size resolution;
                if ((resolution = ((SizedUseCase) it).getResolution()) != null) {
                    final Rational previewAspectRatio = new Rational(resolution.getWidth(), resolution.getHeight());
                }
            }
        }
    }

    @Override
    public void setListener(QueryDataSource queryDataSource) {
        this.cameraSession = queryDataSource;
    }

    @Override
    public void reset() {
        // Each call makes its own completer, which is either failed at once, or stored as pending
        // and handed to the completion handler below.
        final DeferredCompletable completer = new DeferredCompletable();
        final QueryDataSource queryDataSource = this.cameraSession;
        if (queryDataSource == null) {
            FlowOperatorsKt.failWith(completer, "Camera is not active.");
            return;
        }
        if (this.pendingFocusCompleter != null) {
            final DeferredCompletable deferredCompletable = this.pendingFocusCompleter;
            if (deferredCompletable != null) {
                FlowOperatorsKt.failWith(
                        deferredCompletable, "Cancelled by another cancelFocusAndMetering()");
            }
        }
        this.pendingFocusCompleter = completer;
        final LockController lockController = this.lockController;
        synchronized (lockController.lock) {
        }
        // The lock controller is cancelled before the handler is registered on the job returned by
        // observeAllCount(); the handler receives the new completer through a ContinuationResumer.
        lockController.cancel();
        queryDataSource.observeAllCount().invokeOnCompletion(new ContinuationResumer(completer, (byte) 2));
    }
}
