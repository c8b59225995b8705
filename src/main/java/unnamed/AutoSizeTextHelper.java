/*
 * Holds auto-size text settings for a TextView and normalises arrays of preset text sizes. The
 * constructor captures the view and its Context. cleanTextSizes sorts an array, drops non-positive
 * values and duplicates, and builds a compacted copy only when something was removed.
 * shouldSkipAutoSize depends only on the runtime type of the held view.
 */
package unnamed;

import android.content.Context;
import android.graphics.RectF;
import android.os.Build;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.concurrent.ConcurrentHashMap;

public final class AutoSizeTextHelper {
    public final Context context;
    public int autoSizeTextType = 0;
    /**
     * The value -1 marks step, minimum and maximum size as not yet set.
     */
    public float stepGranularity = -1.0F;
    public float minTextSize = -1.0F;
    public float maxTextSize = -1.0F;
    public int[] textSizes = new int[0];
    public boolean needsAutoSize = false;
    public final TextView textView;

    static {
        new RectF();
        new ConcurrentHashMap();
    }

    public AutoSizeTextHelper(TextView textView) {
        this.textView = textView;
        this.context = textView.getContext();
        if (Build.VERSION.SDK_INT >= 29) {
            new AutoSizeTextApi29();
        } else {
            new AutoSizeTextLegacy();
        }
    }

    /**
     * Sorts the caller's array in place. Example: {12, 0, 12, 8} sorts to {0, 8, 12, 12}, where 0
     * is dropped and the second 12 is already present, giving {8, 12}. If nothing is dropped, the
     * same sorted array comes back.
     */
    public static int[] cleanTextSizes(int[] iArr) {
        int length = iArr.length;
        if (length != 0) {
            Arrays.sort(iArr);
            ArrayList arrayList = new ArrayList();
            for (int i = 0; i < length; i++) {
                int i2 = iArr[i];
                // binarySearch is valid here because values are appended in ascending order, so
                // arrayList stays sorted.
                if (i2 > 0 && Collections.binarySearch(arrayList, Integer.valueOf(i2)) < 0) {
                    arrayList.add(Integer.valueOf(i2));
                }
            }
            if (length != arrayList.size()) {
                int size = arrayList.size();
                int[] iArr2 = new int[size];
                for (int i3 = 0; i3 < size; i3++) {
                    iArr2[i3] = ((Integer) arrayList.get(i3)).intValue();
                }
                return iArr2;
            }
        }
        return iArr;
    }

    public final boolean shouldSkipAutoSize() {
        return !(this.textView instanceof NonAutoSizeView);
    }
}
