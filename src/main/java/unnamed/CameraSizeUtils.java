/*
 * Reads camera metadata to find the input sizes usable for reprocessing, and normalises MIME type
 * strings. For a logical camera, getInputSizes intersects the sizes of all its physical cameras
 * and gives up with an empty list as soon as one fails a check. A camera with no physical IDs
 * returns its own input sizes for format 34. The two methods share no state.
 */
package unnamed;
import kotlin.collections.EmptyList;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.ArrayUtils;

import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.util.Size;
import androidx.camera.camera2.pipe.CameraMetadata;

import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

public abstract class CameraSizeUtils {
    public static final int[] EMPTY_INT_ARRAY = new int[0];

    /**
     * Returns a list only when the loop runs out of physical IDs normally. Every break lands on
     * the final empty-list return. That includes breaks after some sizes were already collected.
     * Example: camera A offers {640x480, 1920x1080} and camera B offers {1920x1080}, so the result
     * is [1920x1080]. If B lacks a stream configuration map, the result is empty.
     */
    public static List getInputSizes(CameraMetadata cameraInfo) {
        CameraMetadata physicalInfo;
        CameraMetadata characteristicsReader = cameraInfo;
        Set set = characteristicsReader.getPhysicalCameraIds();
        if (!set.isEmpty()) {
            Set set2 = null;
            Iterator it = set.iterator();
            while (true) {
                if (!it.hasNext()) {
                    if (set2 != null) {
                        return CollectionUtils.toList(set2);
                    }
                    break;
                } else {
                    physicalInfo = CameraPipeMetadata.awaitPhysical(characteristicsReader, it.next());
                    CameraMetadata.Companion.getClass();
                    if (!CameraMetadata.Companion.getSupportsPrivateReprocessing(physicalInfo)) {
                        break;
                    }
                    CameraCharacteristics.Key key = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
                    key.getClass();
                    StreamConfigurationMap streamConfigurationMap = (StreamConfigurationMap) physicalInfo.get(key);
                    if (streamConfigurationMap == null) {
                        break;
                    }
                    Size[] inputSizes = streamConfigurationMap.getInputSizes(34);
                    // A null size array becomes empty here, so the intersection turns empty and
                    // the loop stops with an empty result.
                    Size[] sizeArr = inputSizes == null ? new Size[0] : inputSizes;
                    int[] validOutputFormatsForInput = streamConfigurationMap.getValidOutputFormatsForInput(34);
                    if (validOutputFormatsForInput == null) {
                        validOutputFormatsForInput = EMPTY_INT_ARRAY;
                    }
                    // A physical camera that cannot produce output format 256 from input format 34
                    // rules out the whole logical camera.
                    if (!ArrayUtils.contains(256, validOutputFormatsForInput)) {
                        break;
                    }
                    Set sizeSet = ArrayUtils.toSet(sizeArr);
                    // The first physical camera seeds a mutable copy of its sizes. Each later one
                    // keeps only the sizes it shares with that copy.
                    if (set2 == null) {
                        set2 = CollectionUtils.toMutableSet(sizeSet);
                    } else {
                        set2.retainAll(sizeSet);
                    }
                    // An empty intersection can never grow again, so the loop stops early and
                    // returns the empty list.
                    if (set2.isEmpty()) {
                        break;
                    }
                }
            }
        } else {
            // Without physical cameras, a missing map or a null size array also ends in the empty
            // list.
            CameraCharacteristics.Key key2 = CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP;
            key2.getClass();
            StreamConfigurationMap streamConfigurationMap2 = (StreamConfigurationMap) characteristicsReader.get(key2);
            if (streamConfigurationMap2 != null) {
                Size[] inputSizes2 = streamConfigurationMap2.getInputSizes(34);
                if (inputSizes2 != null) {
                    return ArrayUtils.toList(inputSizes2);
                }
            }
        }
        return EmptyList.INSTANCE;
    }

    /**
     * Keeps the text before the first ';', trims it and lowercases it in Locale.US, so the result
     * does not change with the device language. Example: "Text/HTML; charset=utf-8" gives
     * "text/html". A null input, or one that is blank after trimming, returns null.
     */
    public static final String normalizeMimeType(String str) {
        if (str != null) {
            String trimmed = StringUtils.trim(StringUtils.substringBefore(str, ';')).toString();
            if (trimmed != null) {
                Locale locale = Locale.US;
                String lowerCase = Errors.toLowerCase(locale, trimmed, locale);
                if (lowerCase.length() > 0) {
                    return lowerCase;
                }
            }
        }
        return null;
    }
}
