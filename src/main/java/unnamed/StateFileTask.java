package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.util.Log;

import java.io.File;

import kotlin.Unit;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

/**
 * A web view's saved state file (WebViewStateStore runs these on the IO dispatcher): the bodies
 * R8 merged into BackgroundWorker as its modes 4 and 5, split out so the restore does not reach the
 * certificate, bitmap and ads bodies merged beside them. Mode 4 reads the file back into a Bundle
 * (null when the path is null or blank, the file is missing, or reading fails); mode 5 deletes it
 * once it has been restored. Neither suspends.
 */
public final class StateFileTask implements Function2<Object, Object, Object> {
    private final String input;
    private final byte mode;

    public StateFileTask(String input, byte mode) {
        this.input = input;
        this.mode = mode;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        if (mode != 4) {
            (new File(input)).delete();
            return Unit.INSTANCE;
        }
        Bundle bundle = null;
        // Returns null when input is null, when ho7.s0 accepts it, when the file is
        // missing, or when reading fails.
        if (input != null && !StringsKt.isBlank(input)) {
            File file = new File(input);
            if (file.exists()) {
                try {
                    byte[] data = FilesKt.readBytes(file);
                    Parcel parcel = Parcel.obtain();
                    parcel.getClass();

                    try {
                        // The whole array is loaded and the position is then reset to 0,
                        // because without the reset reading would start at the end of the
                        // data.
                        parcel.unmarshall(data, 0, data.length);
                        parcel.setDataPosition(0);
                        bundle = Bundle.CREATOR.createFromParcel(parcel);
                    } finally {
                        // Runs in finally so the parcel is recycled even when creating the
                        // Bundle throws.
                        parcel.recycle();
                    }
                } catch (Exception e) {
                    Log.e("WebViewStateStore", "readStateBundle: failed", e);
                }
            }
        }
        return bundle;
    }
}
