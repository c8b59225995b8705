/*
 * Immutable description of one display mode, made of an id, a refresh rate and a physical width
 * and height, with equality and hashing over all four fields.
 */
package unnamed;

public final class DisplayMode {
    public final int id;
    public final int physicalHeight;
    public final int physicalWidth;
    public final float refreshRateHz;

    public DisplayMode(float refreshRateHz, int id, int physicalWidth, int physicalHeight) {
        this.id = id;
        this.refreshRateHz = refreshRateHz;
        this.physicalWidth = physicalWidth;
        this.physicalHeight = physicalHeight;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplayMode)) {
            return false;
        }
        DisplayMode y = (DisplayMode) obj;
        // Float.compare is used for the rate so NaN matches NaN and 0.0f differs from -0.0f,
        // matching Float.equals rather than the == operator.
        if (this.id != y.id || Float.compare(this.refreshRateHz, y.refreshRateHz) != 0 || this.physicalWidth != y.physicalWidth || this.physicalHeight != y.physicalHeight) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Fields enter the hash in the order id, rate, width, height, with 31 passed as the
        // multiplier at each step. This keeps it consistent with the four fields equals compares.
        return Integer.hashCode(this.physicalHeight) + StringFormatter.hashInt(this.physicalWidth, BitHashing.hashFloat(Integer.hashCode(this.id) * 31, this.refreshRateHz, 31), 31);
    }

    @Override
    public final String toString() {
        return "DisplayMode(id=" + this.id + ", refreshRateHz=" + this.refreshRateHz + ", physicalWidth=" + this.physicalWidth + ", physicalHeight=" + this.physicalHeight + ")";
    }
}
