package unnamed;

public final class AdapterVersionData {

    @SerializedKey("adapter_version")
    public String adapterVersion;

    @SerializedKey("sdk_version")
    public String sdkVersion;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AdapterVersionData))
            return false;
        AdapterVersionData adapterVersionData = (AdapterVersionData) other;
        if (!NullSafe.areEqual(adapterVersion, adapterVersionData.adapterVersion))
            return false;
        if (!NullSafe.areEqual(sdkVersion, adapterVersionData.sdkVersion))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = (adapterVersion == null) ? 0 : adapterVersion.hashCode();
        result = result * 31 + ((sdkVersion == null) ? 0 : sdkVersion.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("AdapterVersionData(adapterVersion=", adapterVersion, ", sdkVersion=", sdkVersion, ")");
    }
}
