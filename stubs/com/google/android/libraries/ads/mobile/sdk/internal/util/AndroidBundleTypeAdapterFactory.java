// Stand-in for com.google.android.libraries.ads.mobile.sdk.internal.util.AndroidBundleTypeAdapterFactory of the
// Google Mobile Ads next-gen SDK, which is not served: a Gson type adapter factory that writes an android.os.Bundle as
// a JSON object and reads it back. Only the members this app's code uses.
package com.google.android.libraries.ads.mobile.sdk.internal.util;

import android.os.Bundle;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;
import java.io.IOException;

public final class AndroidBundleTypeAdapterFactory implements TypeAdapterFactory {
    @Override
    @SuppressWarnings("unchecked")
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        if (!Bundle.class.isAssignableFrom(type.getRawType())) {
            return null;
        }
        return (TypeAdapter<T>) new TypeAdapter<Bundle>() {
            @Override
            public void write(JsonWriter out, Bundle bundle) throws IOException {
                if (bundle == null) {
                    out.nullValue();
                    return;
                }
                out.beginObject();
                for (String key : bundle.keySet()) {
                    Object value = bundle.get(key);
                    out.name(key);
                    if (value == null) out.nullValue();
                    else if (value instanceof Bundle) write(out, (Bundle) value);
                    else if (value instanceof Boolean) out.value((Boolean) value);
                    else if (value instanceof Number) out.value((Number) value);
                    else out.value(String.valueOf(value));
                }
                out.endObject();
            }

            @Override
            public Bundle read(JsonReader in) throws IOException {
                if (in.peek() == JsonToken.NULL) {
                    in.nextNull();
                    return null;
                }
                Bundle bundle = new Bundle();
                in.beginObject();
                while (in.hasNext()) {
                    String key = in.nextName();
                    switch (in.peek()) {
                        case BEGIN_OBJECT: bundle.putBundle(key, read(in)); break;
                        case BOOLEAN: bundle.putBoolean(key, in.nextBoolean()); break;
                        case NUMBER: bundle.putDouble(key, in.nextDouble()); break;
                        case NULL: in.nextNull(); bundle.putString(key, null); break;
                        default: bundle.putString(key, in.nextString()); break;
                    }
                }
                in.endObject();
                return bundle;
            }
        };
    }
}
