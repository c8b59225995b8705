/*
 * Builds a camera config for one xg8 use case and returns it wrapped by pr5.i. createConfig fills
 * an o55 builder with a session entry, which is a p37 around a d01 whose type depends on the use
 * case. It adds a capture entry, a d01 with its own capture type, then the vg8.Bp and vg8.Ap
 * values. It writes a preview size when preview is disabled, and finally the current rotation from
 * the repository.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.util.ArrayMap;
import android.util.Size;

import androidx.camera.camera2.compat.quirk.PreviewUnderExposureQuirk;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;

public final class CameraPreviewConfigProvider implements yg8 {
    public final zz1 cameraRepository;
    public final boolean previewEnabled;

    public CameraPreviewConfigProvider(Context context, boolean previewEnabled) {
        context.getClass();
        this.previewEnabled = previewEnabled;
        // The repository comes from zz1.h.k on the given context and later supplies the preview
        // size and the rotation.
        this.cameraRepository = zz1.h.k(context);
        if ((context instanceof Application) && LogLevel2.c(4, "")) {
            context.toString();
        }
    }

    @Override 
    public final Handle createConfig(xg8 useCase, int i) {
        useCase.getClass();
        if (LogLevel2.c(3, "")) {
            useCase.toString();
        }
        o55 topLevelBuilder = o55.j();
        LinkedHashSet requiredMintKeys = new LinkedHashSet();
        HashSet smallerIdKeys = new HashSet();
        o55 incompleteKeys = o55.j();
        ArrayList failedPrecondition = new ArrayList();
        ox7 tagBundle = x55.a();
        ArrayList issues = new ArrayList();
        ArrayList warnings = new ArrayList();
        ArrayList errors = new ArrayList();
        // Both types start at 1, which every use case keeps unless a switch below changes it.
        int captureType = 1;
        int type = 1;
        // Only ordinal 3 changes the session type: it becomes 1 when kx1 reports a
        // PreviewUnderExposureQuirk, otherwise 3. An ordinal outside 0 to 5 hits throwFailure and
        // the method returns null.
        switch (useCase.ordinal()) {
            case 0:
            case 1:
            case 2:
                break;
            case 3:
                type = kx1.a().b(PreviewUnderExposureQuirk.class) != null ? 1 : 3;
                break;
            case 4:
            case 5:
                break;
            default:
                ExceptionThrowers.throwFailure();
                return null;
        }
        u10 sessionOption = vg8.yp;
        Object setter = p37.j;
        // These are copies of collections created empty above, so the session's p37 and d01
        // receive empty key and error lists.
        ArrayList requiredKeys = new ArrayList(requiredMintKeys);
        ArrayList incompleteKeysList = new ArrayList(issues);
        ArrayList failedPreconditionList = new ArrayList(warnings);
        ArrayList stateErrors = new ArrayList(errors);
        Object optionMap = d01.f;
        ArrayList duplicateKeys = new ArrayList(smallerIdKeys);
        pr5 partialConfig = pr5.i(incompleteKeys);
        ArrayList failedPreconditionsList = new ArrayList(failedPrecondition);
        ox7 primaryTags = ox7.b;
        // The tags from x55.a() are copied into a fresh ArrayMap, so the new ox7 does not share
        // that bundle's map.
        ArrayMap primaryMap = new ArrayMap();
        ArrayMap sourceMap = tagBundle.a;
        for (String key : (Set<String>) sourceMap.keySet()) {
            primaryMap.put(key, sourceMap.get(key));
        }
        ox7 effectiveTags = new ox7(primaryMap);
        d01 resolvedConfig = new d01(duplicateKeys, partialConfig, type, failedPreconditionsList, effectiveTags);
        topLevelBuilder.o(sessionOption, new p37(requiredKeys, incompleteKeysList, failedPreconditionList, stateErrors, resolvedConfig, null, null, 0, null));
        HashSet mintKeys2 = new HashSet();
        o55 resolvedConfig2 = o55.j();
        ArrayList list = new ArrayList();
        ArrayMap secondaryMap = x55.a().a;
        switch (useCase.ordinal()) {
            case 0:
                // Ordinal 0 uses capture type 5 when i is 2 and capture type 2 otherwise. For
                // example, ordinal 0 with i of 1 yields capture type 2 while the session type
                // stays 1.
                captureType = i == 2 ? 5 : 2;
                break;
            case 1:
            case 2:
                break;
            case 3:
                captureType = kx1.a().b(PreviewUnderExposureQuirk.class) != null ? 1 : 3;
                break;
            case 4:
            case 5:
                break;
            default:
                ExceptionThrowers.throwFailure();
                return null;
        }
        u10 captureOption = vg8.zp;
        ArrayList secondaryKeys = new ArrayList(mintKeys2);
        pr5 partialConfig2 = pr5.i(resolvedConfig2);
        ArrayList list2 = new ArrayList(list);
        ox7 secondaryTags = ox7.b;
        ArrayMap secondaryCopy = new ArrayMap();
        for (String key : (Set<String>) secondaryMap.keySet()) {
            secondaryCopy.put(key, secondaryMap.get(key));
        }
        ox7 secondaryTagBundle = new ox7(secondaryCopy);
        d01 secondaryConfig = new d01(secondaryKeys, partialConfig2, captureType, list2, secondaryTagBundle);
        topLevelBuilder.o(captureOption, secondaryConfig);
        // Image capture gets hz0.b here, and every other use case gets fz0.a.
        topLevelBuilder.o(vg8.Bp, useCase == xg8.IMAGE_CAPTURE ? hz0.b : fz0.a);
        topLevelBuilder.o(vg8.Ap, gz0.a);
        // The repository's size is written under pu3.np only for a preview use case built with
        // previewEnabled false.
        if (useCase == xg8.PREVIEW && !this.previewEnabled) {
            Size size = this.cameraRepository.c();
            topLevelBuilder.o(pu3.np, size);
        }
        u10 rotationOption = pu3.ip;
        // Rotation is read from cameraRepository.b(true) on each call and stored as a boxed
        // Integer option.
        Integer rotation = Integer.valueOf(this.cameraRepository.b(true).getRotation());
        topLevelBuilder.o(rotationOption, rotation);
        return pr5.i(topLevelBuilder);
    }
}
