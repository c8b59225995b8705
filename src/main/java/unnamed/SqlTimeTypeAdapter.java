package unnamed;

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
            return typeToken.rawType == Time.class ? new SqlTimeTypeAdapter(0) : null;
        }
    };
    public final SimpleDateFormat format = new SimpleDateFormat("");

    private SqlTimeTypeAdapter() {
    }

    public SqlTimeTypeAdapter(int i) {
        this();
    }

    @Override
    public final void write(JsonWriter out, Object o) throws IOException {
        Time time = (Time) o;
        String str;
        if(time == null) {
            out.G();
            return;
        }
        synchronized(this) {
            str = this.format.format(time);
        }
        out.m0(str);
    }

    @Override
    public final Object read(JsonReader in) {
        if(in.A0() == 9) {
            in.w0();
            return null;
        }
        String s = in.y0();
        Time time;
        synchronized(this) {
            TimeZone timeZone = this.format.getTimeZone();
            try {
                Date date = this.format.parse(s);
                time = new Time(date.getTime());
            }
            catch(ParseException parseException) {
                throw new aa4("Failed parsing '" + s + "' as SQL Time; at path " + in.I(), parseException);
            }
            finally {
                this.format.setTimeZone(timeZone);
            }
        }
        return time;
    }
}
