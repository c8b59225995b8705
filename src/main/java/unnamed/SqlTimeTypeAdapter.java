/*
 * Converts java.sql.Time to and from JSON strings with Gson, using one SimpleDateFormat per
 * adapter. FACTORY returns a new adapter only when the raw type is exactly Time and null
 * otherwise, which lets Gson try other factories. Null maps to JSON null in both directions.
 */
package unnamed;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.sql.Time;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

public final class SqlTimeTypeAdapter extends TypeAdapter {
    public static final TypeAdapterFactory FACTORY = new TypeAdapterFactory() {
        @Override
        public final TypeAdapter create(Gson gson, TypeToken typeToken) {
            return typeToken.getRawType() == Time.class ? new SqlTimeTypeAdapter(0) : null;
        }
    };
    public final SimpleDateFormat format = new SimpleDateFormat("");

    private SqlTimeTypeAdapter() {
    }

    /**
     * The int argument is unused; construction goes straight to the private constructor.
     */
    public SqlTimeTypeAdapter(int i) {
        this();
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Time time = (Time) o;
        String str;
        if(time == null) {
            out.nullValue();
            return;
        }
        // SimpleDateFormat holds mutable state, so formatting and parsing both lock the adapter
        // before touching it.
        synchronized(this) {
            str = this.format.format(time);
        }
        out.value(str);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        if(in.peek() == JsonToken.NULL) {
            in.nextNull();
            return null;
        }
        String s = in.nextString();
        Time time;
        synchronized(this) {
            // parse can change the formatter's time zone from the text. Saving it here and
            // restoring it in finally keeps later calls on the original zone, even when parsing
            // fails.
            TimeZone timeZone = this.format.getTimeZone();
            try {
                Date date = this.format.parse(s);
                time = new Time(date.getTime());
            }
            catch(ParseException parseException) {
                throw new JsonSyntaxException("Failed parsing '" + s + "' as SQL Time; at path " + in.getPreviousPath(), parseException);
            }
            finally {
                this.format.setTimeZone(timeZone);
            }
        }
        return time;
    }
}
