package unnamed;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Iterator;

/** A number value of the interpreter; a null Double is stored as NaN. */
public final class JsonNumber implements JsonValue {
    public final Double value;

    public JsonNumber(Double value) {
        this.value = value == null ? Double.valueOf(Double.NaN) : value;
    }

    /** Only toString is callable. */
    @Override
    public JsonValue invokeMethod(String str, ExecutionScope scope, ArrayList arrayList) {
        if ("toString".equals(str)) {
            return new JsonString(asString());
        }
        throw new IllegalArgumentException(asString() + "." + str + " is not a function.");
    }

    @Override
    public Iterator iterator() {
        return null;
    }

    @Override
    public JsonValue copy() {
        return new JsonNumber(this.value);
    }

    /** 0 and NaN are false. */
    @Override
    public Boolean asBoolean() {
        return !this.value.isNaN() && this.value != 0.0d;
    }

    @Override
    public Double asNumber() {
        return this.value;
    }

    /** Whole numbers print without a fraction (2.0 as "2"). */
    @Override
    public String asString() {
        double d = this.value;
        if (!Double.isNaN(d) && !Double.isInfinite(d) && d == Math.rint(d) && Math.abs(d) < 1e21) {
            return new BigDecimal(d).toBigInteger().toString();
        }
        return Double.toString(d);
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof JsonNumber && this.value.equals(((JsonNumber) obj).value);
    }

    @Override
    public int hashCode() {
        return this.value.hashCode();
    }

    @Override
    public String toString() {
        return asString();
    }
}
