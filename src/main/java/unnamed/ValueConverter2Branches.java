package unnamed;

import android.util.JsonReader;
import android.util.Log;
import java.io.File;
import java.io.IOException;
import java.io.StringReader;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Function;

/**
 * The kinds R8 merged into ValueConverter2 that nothing in the tree builds (2, 4-6, 12, 18-20, 23 and the default:
 * telemetry attribute values, Crashlytics' profiling file, DOM node text), split out of ValueConverter2 with the same
 * kinds; ValueConverter2 keeps the kinds the tree builds and the simple ones that compile.
 * Not in compile-list.txt: it stays out of the build, since the classes these kinds read exist nowhere.
 */
public final class ValueConverter2Branches implements Function {
    public final byte kind;

    public ValueConverter2Branches(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object apply(Object obj) {
        switch (this.kind) {
            case 2:
                return new StringValue(StringDecoder.decode((String) obj));
            case 4:
                return new LongValue(((Long) obj).longValue());
            case 5:
                return new DoubleValue(((Double) obj).doubleValue());
            case 6:
                return ((ValueHolder) obj).primary;
            case 12: {
                File file = (File) obj;
                Optional optional;
                try {
                    String content = FileCleaner.read(file);
                    ProfileData data;
                    // IllegalStateException from parsing is wrapped so that malformed content
                    // takes the same path as a read failure: a warning and an empty Optional.
                    try (JsonReader jsonReader = new JsonReader(new StringReader(content))) {
                        data = ProfileParser.parse(jsonReader);
                    } catch (IllegalStateException e) {
                        throw new IOException(e);
                    }
                    optional = Optional.of(data);
                } catch (IOException e) {
                    Log.w("FirebaseCrashlytics", "Unable to read the Profiling Manager file ", e);
                    optional = Optional.empty();
                }
                return optional;
            }
            case 18:
                return ((TaggedValue) obj).name;
            case 19:
                return ValueFormatter.format(((TaggedValue) obj).value);
            case 20:
                return ValueFormatter.format((Item4) obj);
            case 23:
                return ((DomNode) obj).getContent();
            default: {
                Placeholder placeholder = (Placeholder) obj;
                return new EmptyValue();
            }
        }
    }
}
