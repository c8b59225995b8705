/*
 * Holds an adapter version and an SDK version read from JSON by Gson. Equality, hashing and the
 * text form each use both fields, and either field may be null.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class AdapterVersionData {

    /**
     * Gson fills this from the JSON key adapter_version; when the key is absent it keeps its
     * default of null.
     */
    @SerializedName("adapter_version")
    public String adapterVersion;

    @SerializedName("sdk_version")
    public String sdkVersion;

    @Override
    public final boolean equals(Object other) {
        if (this == other)
            return true;
        if (!(other instanceof AdapterVersionData))
            return false;
        AdapterVersionData adapterVersionData = (AdapterVersionData) other;
        // Intrinsics.areEqual counts two nulls as equal, so two objects with both fields unset
        // compare equal.
        if (!Intrinsics.areEqual(adapterVersion, adapterVersionData.adapterVersion))
            return false;
        if (!Intrinsics.areEqual(sdkVersion, adapterVersionData.sdkVersion))
            return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // A null field hashes as 0, so an object with both fields null hashes to 0 * 31 + 0 = 0,
        // which keeps it consistent with equals.
        int result = (adapterVersion == null) ? 0 : adapterVersion.hashCode();
        result = result * 31 + ((sdkVersion == null) ? 0 : sdkVersion.hashCode());
        return result;
    }

    @Override
    public final String toString() {
        return StringFormatter.concat("AdapterVersionData(adapterVersion=", adapterVersion, ", sdkVersion=", sdkVersion, ")");
    }
}
