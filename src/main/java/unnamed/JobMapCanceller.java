/*
 * Holds a map of job entries for a ViewModel and cancels them when the ViewModel is cleared.
 * onCleared first copies the live entries into a separate map. It then walks that copy: it flags
 * each entry as cancelled, removes its key from the live map and cancels the job of the entry that
 * the removal returned. Because it walks the copy rather than the live map, the removals never
 * change the arrays being scanned.
 */
package unnamed;
import androidx.collection.MutableScatterMap;
import androidx.collection.ScatterMapKt;
import androidx.lifecycle.ViewModel;

public final class JobMapCanceller extends ViewModel {
    /**
     * Live map that onCleared reads and then empties; its values are treated as JobEntry objects
     * and removed by their key field.
     */
    public final MutableScatterMap jobMap;

    public JobMapCanceller() {
        long[] accessOrder = ScatterMapKt.EmptyGroup;
        jobMap = ScatterMapKt.mutableScatterMapOf();
    }

    @Override
    public final void onCleared() {
        MutableScatterMap mutableObjectObjectMap = this.jobMap;
        MutableScatterMap jobsCopy;
        // Take a snapshot of the live map before walking it.
        if (mutableObjectObjectMap._size == 0) {
            // With no live entries nothing needs copying, so the shared empty map is used as the
            // snapshot instead of allocating one.
            jobsCopy = (MutableScatterMap) ScatterMapKt.emptyScatterMap();
        } else {
            jobsCopy = new MutableScatterMap(mutableObjectObjectMap._size);
            Object[] objArr = mutableObjectObjectMap.keys;
            Object[] objArr2 = mutableObjectObjectMap.values;
            long[] jArr = mutableObjectObjectMap.metadata;
            // Metadata is read one long at a time, eight one-byte slots per long; length is the
            // index of the last long read.
            int length = jArr.length - 2;
            if (length >= 0) {
                int i = 0;
                while (true) {
                    int i2 = i;
                    long j = jArr[i];
                    // When this group-level mask test holds, the whole long is skipped without
                    // inspecting its bytes.
                    if ((((~j) << 7) & j & -9187201950435737472L) == -9187201950435737472L) {
                        if (i == length) {
                            break;
                        }
                        i++;
                    } else {
                        int i3 = 8;
                        // Number of slots to inspect in this long: 8 for each long before the last
                        // and 7 for the last one, because i2 == length turns ~0 >>> 31 into 1.
                        int i4 = 8 - ((~(i2 - length)) >>> 31);
                        int i5 = 0;
                        while (i5 < i4) {
                            // Slots whose low metadata byte is below 128 are copied; the array
                            // index is group * 8 + slot, so long 1, byte 2 gives index 10.
                            if ((j & 255) < 128) {
                                int i6 = (i2 << 3) + i5;
                                jobsCopy.set(objArr[i6], objArr2[i6]);
                            }
                            j >>= i3;
                            i5++;
                            i3 = 8;
                        }
                        if (i4 != i3) {
                            break;
                        } else if (i == length) {
                            break;
                        } else {
                            i++;
                        }
                    }
                }
            }
        }
        // Mark every entry cancelled and cancel the one removed from the live map.
        MutableScatterMap snapshot = jobsCopy;
        Object[] objArr3 = snapshot.values;
        Object[] objArr4 = objArr3;
        long[] jArr2 = snapshot.metadata;
        int length2 = jArr2.length - 2;
        if (length2 >= 0) {
            int i7 = 0;
            while (true) {
                int i8 = i7;
                long j2 = jArr2[i7];
                if ((((~j2) << 7) & j2 & (-9187201950435737472L)) == -9187201950435737472L) {
                    if (i7 == length2) {
                        return;
                    }
                    i7++;
                } else {
                    int i9 = 8 - ((~(i8 - length2)) >>> 31);
                    int i10 = 0;
                    while (i10 < i9) {
                        if ((j2 & 255) < 128) {
                            ((JobEntry) objArr4[(i8 << 3) + i10]).cancelled = true;
                            // The entry the live map holds under this key is removed and its job
                            // cancelled; if the key is already gone, remove returns null and no
                            // cancel happens.
                            JobEntry b = (JobEntry) mutableObjectObjectMap.remove(((JobEntry) objArr4[(i8 << 3) + i10]).key);
                            if (b != null) {
                                b.job.cancel(null);
                            }
                        }
                        j2 >>= 8;
                        i10++;
                    }
                    if (i9 != 8) {
                        return;
                    }
                    if (i7 != length2) {
                        i7++;
                    } else {
                        return;
                    }
                }
            }
        }
    }
}
