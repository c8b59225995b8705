/*
 * Static helpers: a byte-prefix test, widening an int or long array held as a Serializable into
 * long[], and a guarded attestation call. Attestation runs only for a non-blank mechanism whose
 * registered holder reports ready. Attestation failures are logged under the OMIDLIB tag and never
 * reach the caller.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import java.io.Serializable;

public abstract class OmidUtils2 {
    public static boolean startsWith(byte[] data, byte[] prefix) {
        // A null prefix, or one longer than the data, gives false; an empty prefix gives true.
        if (prefix == null || data.length < prefix.length) return false;
        for (int i = 0; i < prefix.length; i++) {
            if (data[i] != prefix[i]) {
                return false;
            }
        }
        return true;
    }

    public static long[] toLongArray(Serializable obj) {
        if (obj instanceof int[]) {
            int[] ints = (int[]) obj;
            long[] longs = new long[ints.length];
            for (int i = 0; i < ints.length; i++) {
                longs[i] = ints[i];
            }
            return longs;
        } else if (obj instanceof long[]) {
            // A long[] is returned as the same array, so writes through the result change the
            // argument; any other type gives null.
            return (long[]) obj;
        } else {
            return null;
        }
    }

    public static void attest(Context context, String mechanism, ads_mobile_sdk.au callback) {
        // Any exception from the lookup or the attestation is caught and logged together with the
        // mechanism name.
        try {
            if (context == null || mechanism == null || mechanism.trim().isEmpty()) {
                return;
            }

            ads_mobile_sdk.lk.a(context).getClass();

            ads_mobile_sdk.mm0 mechanismHolder = (ads_mobile_sdk.mm0) ads_mobile_sdk.lk.d.get(mechanism);
            // Stops when no holder is registered under the mechanism name or its a() returns
            // false.
            if (mechanismHolder == null || !mechanismHolder.a()) {
                return;
            }

            ads_mobile_sdk.lm0 attestation = AppUtils.createAttestation(context, mechanism);
            if (attestation != null) {
                attestation.a(callback);
            }
        } catch (Exception e) {
            Log.e("OMIDLIB", "Error during attestation with mechanism: " + mechanism, e);
        }
    }
}
