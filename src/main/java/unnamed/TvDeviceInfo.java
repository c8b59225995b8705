/*
 * Value object for a TV's manufacturer, model and app version, compared, hashed and printed by all
 * three fields.
 */
package unnamed;

public final class TvDeviceInfo {

    public final String manufacturer;

    public final String model;

    public final String appVersion;

    public TvDeviceInfo(String manufacturer, String model, String appVersion) {
        this.manufacturer = manufacturer;
        this.model = model;
        this.appVersion = appVersion;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TvDeviceInfo)) {
            return false;
        }
        TvDeviceInfo that = (TvDeviceInfo) other;
        // All three fields must be non-null, because equals and hashCode call methods on them
        // directly.
        return this.manufacturer.equals(that.manufacturer)
                && this.model.equals(that.model)
                && this.appVersion.equals(that.appVersion);
    }

    @Override
    public final int hashCode() {
        // Combines the fields in declaration order with the multiplier 31, matching equals field
        // for field.
        int result = this.manufacturer.hashCode();
        result = 31 * result + this.model.hashCode();
        return 31 * result + this.appVersion.hashCode();
    }

    @Override
    public final String toString() {
        return "TvDeviceInfo(manufacturer="
                + this.manufacturer
                + ", model="
                + this.model
                + ", appVersion="
                + this.appVersion
                + ")";
    }
}
