/*
 * Fetches data for an image loader along one of three paths chosen by the mode byte. Mode 0
 * resolves a content Uri to a File through the _data column, mode 1 converts a byte array with a
 * ByteArrayLoader converter, and any other mode decodes a data URL string. What source and data
 * hold depends on the mode, and loadData, getDataClass and cleanup all switch on it, so the
 * constructor must set all three consistently. Results and failures are passed to the callback
 * rather than thrown.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.bumptech.glide.load.model.ByteArrayLoader;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

public final class MultiModeDataFetcher implements ResourceFetcher {
    public static final String[] PROJECTION = {"_data"};
    public final byte mode;
    public final Object source;
    public Object data;

    /**
     * Data URL mode: the string is stored as source, and data stays unset until loadData decodes
     * it.
     */
    public MultiModeDataFetcher(String str, CryptoManager cryptoManager) {
        this.mode = (byte) 2;
        this.source = str;
    }

    @Override // unnamed.ResourceFetcher
    public final void loadData(LoadPriority priority, ResultCallback3 consumer) {
        switch (this.mode) {
            case 0:
                ContentResolver contentResolver = ((Context) this.source).getContentResolver();
                Uri uri = (Uri) this.data;
                // Mode 0 expects source to be a Context and data to be a Uri; a null cursor or an
                // empty result leaves path null.
                Cursor cursor = contentResolver.query(uri, PROJECTION, null, null, null);
                String path = null;
                if (cursor != null) {
                    try {
                        if (cursor.moveToFirst()) {
                            path = cursor.getString(cursor.getColumnIndexOrThrow("_data"));
                        }
                    } finally {
                        // Closing in finally ensures the cursor is closed even if the column
                        // lookup throws.
                        cursor.close();
                    }
                }
                if (TextUtils.isEmpty(path)) {
                    consumer.onError(new FileNotFoundException("Failed to find file path for: " + uri));
                    return;
                } else {
                    consumer.onSuccess(new File(path));
                    return;
                }
            case 1:
                // Mode 1: source is the byte array and data is the converter that turns it into
                // the target type.
                consumer.onSuccess(((ByteArrayLoader.Converter) this.data).convert((byte[]) this.source));
                return;
            default:
                try {
                    // The decoded result is also kept in data so that cleanup can close it later.
                    consumer.onSuccess(this.data = CryptoManager.decodeDataUrl((String) this.source));
                    return;
                } catch (IllegalArgumentException e2) {
                    consumer.onError(e2);
                    return;
                }
        }
    }

    @Override // unnamed.ResourceFetcher
    public final void cancel() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                break;
        }
    }

    @Override // unnamed.ResourceFetcher
    public final int getDataSource() {
        switch (this.mode) {
        }
        return 1;
    }

    @Override // unnamed.ResourceFetcher
    public final void cleanup() {
        switch (this.mode) {
            case 0:
                break;
            case 1:
                break;
            default:
                try {
                    ((ByteArrayInputStream) this.data).close();
                } catch (IOException e2) {
                }
                break;
        }
    }

    /**
     * General constructor; the caller must pair the mode with matching source and data types,
     * because the other methods cast them without checks.
     */
    public MultiModeDataFetcher(Object source, Object data, byte mode) {
        this.mode = mode;
        this.source = source;
        this.data = data;
    }

    @Override // unnamed.ResourceFetcher
    public final Class getDataClass() {
        switch (this.mode) {
            case 0:
                return File.class;
            case 1:
                return ((ByteArrayLoader.Converter) this.data).getDataClass();
            default:
                return InputStream.class;
        }
    }
}
