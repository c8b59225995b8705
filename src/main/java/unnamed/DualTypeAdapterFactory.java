/*
 * Returns its stored adapter only for exact raw-type matches, chosen by kind: Number for kind 0,
 * and Calendar or GregorianCalendar for any other kind. Every other type gets null.
 */
package unnamed;
import com.google.gson.Gson;

import java.util.Calendar;
import java.util.GregorianCalendar;

public final class DualTypeAdapterFactory
implements ba8 {
    public DualTypeAdapterFactory(aa8 adapter, byte kind) {
        this.kind = kind;
        this.adapter = adapter;
    }

    public final byte kind;
    
	public final aa8 adapter;

    @Override
    public final aa8 a(Gson gson, kb8 typeToken) {
        switch (this.kind) {
        	default:
        		// Compared with ==, so subclasses of these types never match.
        		Class rawType = typeToken.a;
        		return rawType == Calendar.class || rawType == GregorianCalendar.class ? (q64)this.adapter : null;
        	case 0:
        		return typeToken.a == Number.class ? (vl5)this.adapter : null;
        }
    }

    @Override
    public String toString() {
        // Only kind 1 gets a descriptive string; kind 0 and every other kind use Object's default.
        switch (this.kind) {
        	case 1:
        		return "Factory[type=" + Calendar.class.getName() + "+" + GregorianCalendar.class.getName() + ",adapter=" + (q64)this.adapter + "]";
        	default:
        		return super.toString();
        }
    }
}
