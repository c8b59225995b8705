/*
 * Decides whether a camera capture request gets a CONTROL_CAPTURE_INTENT entry, based on two
 * device quirk flags. The flags are given directly or derived from a ComponentList of quirks.
 * createMap turns a CaptureSettings type into either an empty map or a one-entry map for the
 * request. sanitizeStrings lowercases invalid entries of a StringArrayBuffer unless the video
 * snapshot quirk is on.
 */
package unnamed;
import kotlin.collections.EmptyMap;

import android.hardware.camera2.CaptureRequest;

import androidx.camera.camera2.compat.quirk.CaptureIntentPreviewQuirk;
import androidx.camera.camera2.compat.quirk.ImageCaptureFailedForVideoSnapshotQuirk;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Map;

public final class CaptureIntentConfig implements ConfigMapProvider {

    public static final CaptureIntentConfig DISABLED = new CaptureIntentConfig(false, false);

    public static final CaptureIntentConfig ENABLED = new CaptureIntentConfig(true, true);

    public final boolean previewIntentQuirkEnabled;

    public final boolean videoSnapshotQuirkEnabled;

    public CaptureIntentConfig(boolean previewIntentQuirkEnabled, boolean videoSnapshotQuirkEnabled) {
        this.previewIntentQuirkEnabled = previewIntentQuirkEnabled;
        this.videoSnapshotQuirkEnabled = videoSnapshotQuirkEnabled;
    }

    public CaptureIntentConfig(ComponentList componentList) {
        // The preview flag is true when at least one listed CaptureIntentPreviewQuirk reports true
        // from a(). The loop stops at the first such quirk.
        ArrayList list = componentList.getAll(CaptureIntentPreviewQuirk.class);
        int size = list.size();
        int i = 0;
        boolean booleanValue = false;
        while (i < size) {
            Object next = list.get(i);
            i++;
            if (((CaptureIntentPreviewQuirk) next).a()) {
                booleanValue = true;
                break;
            }
        }
        this.previewIntentQuirkEnabled = booleanValue;
        // The snapshot flag only needs the quirk to be present, with no further check.
        this.videoSnapshotQuirkEnabled = componentList.contains(ImageCaptureFailedForVideoSnapshotQuirk.class);
    }

    /**
     * With the snapshot quirk on, the buffer is returned untouched. Otherwise only the first count
     * entries are visited, and each one that StringArrayBuffer.isValid rejects is replaced in
     * place by its null-safe lowercase form.
     */
    public final void sanitizeStrings(StringArrayBuffer stringArrayBuffer) {
        if (this.videoSnapshotQuirkEnabled) {
            return;
        }

        for (int i = 0; i < stringArrayBuffer.count; i++) {
            String value = stringArrayBuffer.values[i];
            if (!StringArrayBuffer.isValid(value)) {
                String strToLowerNullSafe = MiscUtils.toLowerNullSafe(value);
                stringArrayBuffer.values[i] = strToLowerNullSafe;
            }
        }
    }

    @Override
    public Map createMap(CaptureSettings captureSettings) {
        int i;
        // Type 3 skips straight to the check below. Type 4 continues only when the snapshot quirk
        // is on. A null settings object or any other type yields the empty map.
        if (captureSettings == null || (i = captureSettings.type) != 3) {
            if (captureSettings == null || (i = captureSettings.type) != 4) {
                return EmptyMap.INSTANCE;
            }
            if (!this.videoSnapshotQuirkEnabled) {
                return EmptyMap.INSTANCE;
            }
        }

        if (i == 3 && !this.previewIntentQuirkEnabled) {
            return EmptyMap.INSTANCE;
        } else {
            // The value 1 matches CONTROL_CAPTURE_INTENT_PREVIEW and 2 matches
            // CONTROL_CAPTURE_INTENT_STILL_CAPTURE. For example, type 3 with the preview quirk on
            // gives the single entry intent=1.
            Map map = Collections.singletonMap(CaptureRequest.CONTROL_CAPTURE_INTENT, Integer.valueOf(i == 3 ? 1 : 2));
            return map;
        }

    }
}
