/*
 * Gson-mapped record of fifteen nullable identifier and ad-tracking fields, each bound to a JSON
 * key by its SerializedName annotation. Every field starts null and stays null unless JSON or a
 * caller sets it. equals, hashCode and toString all cover the same fifteen fields in declaration
 * order, so two records are equal exactly when every field matches, nulls included.
 */
package unnamed;
import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;

public final class PersonallyIdentifiableInfo {
    /**
     * Gson reads and writes the annotated key, not the field name, so renaming a field keeps the
     * JSON format but editing the string changes it.
     */
    @SerializedName("pvid")
    public String appSetId = null;
    @SerializedName("pvid_s")
    public Integer appSetIdScope = null;
    @SerializedName("paidv1_id_android")
    public String perAppIdV1 = null;
    /**
     * The millisecond and second creation times are separate JSON keys; nothing here derives one
     * from the other, so either may be set alone.
     */
    @SerializedName("paidv1_creation_time_android")
    public Long paidV1CreationTimeMilliseconds = null;
    @SerializedName("paidv1_creation_time_android_seconds")
    public Long paidV1CreationTimeSeconds = null;
    @SerializedName("paidv2_id_android")
    public String perAppIdV2 = null;
    @SerializedName("paidv2_creation_time_android")
    public Long paidV2CreationTimeMilliseconds = null;
    @SerializedName("paidv2_user_option_android")
    public Boolean paidV2UserOption = null;
    @SerializedName("paidv2_pub_option_android")
    public Boolean paidV2PubOption = null;
    @SerializedName("rdid")
    public String adId = null;
    @SerializedName("is_lat")
    public Boolean isLimitedAdTracking = null;
    @SerializedName("idtype")
    public String idTypeParameter = null;
    @SerializedName("adsid")
    public String adsId = null;
    @SerializedName("afai")
    public String amazonFireAdId = null;
    @SerializedName("is_afai_lat")
    public Boolean isAmazonFireAdIdLimitAdTracking = null;

    /**
     * Delegates to the int constructor, which ignores its argument; every field keeps its null
     * initializer, and Gson can use this no-argument form.
     */
    public PersonallyIdentifiableInfo() {
        this(0);
    }

    public PersonallyIdentifiableInfo(int i) {}

    /**
     * The instanceof test rejects null and other types; Intrinsics.areEqual treats two nulls as
     * equal and otherwise calls equals, so a null field matches only a null field.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof PersonallyIdentifiableInfo))
            return false;

        PersonallyIdentifiableInfo other = (PersonallyIdentifiableInfo) o;
        return Intrinsics.areEqual(appSetId, other.appSetId) &&
                Intrinsics.areEqual(appSetIdScope, other.appSetIdScope) &&
                Intrinsics.areEqual(perAppIdV1, other.perAppIdV1) &&
                Intrinsics.areEqual(paidV1CreationTimeMilliseconds, other.paidV1CreationTimeMilliseconds) &&
                Intrinsics.areEqual(paidV1CreationTimeSeconds, other.paidV1CreationTimeSeconds) &&
                Intrinsics.areEqual(perAppIdV2, other.perAppIdV2) &&
                Intrinsics.areEqual(paidV2CreationTimeMilliseconds, other.paidV2CreationTimeMilliseconds) &&
                Intrinsics.areEqual(paidV2UserOption, other.paidV2UserOption) &&
                Intrinsics.areEqual(paidV2PubOption, other.paidV2PubOption) &&
                Intrinsics.areEqual(adId, other.adId) &&
                Intrinsics.areEqual(isLimitedAdTracking, other.isLimitedAdTracking) &&
                Intrinsics.areEqual(idTypeParameter, other.idTypeParameter) &&
                Intrinsics.areEqual(adsId, other.adsId) &&
                Intrinsics.areEqual(amazonFireAdId, other.amazonFireAdId) &&
                Intrinsics.areEqual(isAmazonFireAdIdLimitAdTracking, other.isAmazonFireAdIdLimitAdTracking);
    }

    /**
     * Null fields contribute 0, so an all-null record hashes to 0; with only appSetId set to hash
     * h, the result is h times 31 to the fourteenth power in int arithmetic, which wraps on
     * overflow.
     */
    @Override
    public int hashCode() {
        int result = appSetId == null ? 0 : appSetId.hashCode();
        result = result * 31 + (appSetIdScope == null ? 0 : appSetIdScope.hashCode());
        result = result * 31 + (perAppIdV1 == null ? 0 : perAppIdV1.hashCode());
        result = result * 31 + (paidV1CreationTimeMilliseconds == null ? 0 : paidV1CreationTimeMilliseconds.hashCode());
        result = result * 31 + (paidV1CreationTimeSeconds == null ? 0 : paidV1CreationTimeSeconds.hashCode());
        result = result * 31 + (perAppIdV2 == null ? 0 : perAppIdV2.hashCode());
        result = result * 31 + (paidV2CreationTimeMilliseconds == null ? 0 : paidV2CreationTimeMilliseconds.hashCode());
        result = result * 31 + (paidV2UserOption == null ? 0 : paidV2UserOption.hashCode());
        result = result * 31 + (paidV2PubOption == null ? 0 : paidV2PubOption.hashCode());
        result = result * 31 + (adId == null ? 0 : adId.hashCode());
        result = result * 31 + (isLimitedAdTracking == null ? 0 : isLimitedAdTracking.hashCode());
        result = result * 31 + (idTypeParameter == null ? 0 : idTypeParameter.hashCode());
        result = result * 31 + (adsId == null ? 0 : adsId.hashCode());
        result = result * 31 + (amazonFireAdId == null ? 0 : amazonFireAdId.hashCode());
        result = result * 31 + (isAmazonFireAdIdLimitAdTracking == null ? 0 : isAmazonFireAdIdLimitAdTracking.hashCode());
        return result;
    }

    /**
     * Copies each field into a local before appending; StringBuilder prints null fields as "null".
     */
    @Override
    public String toString() {
        String appSetId = this.appSetId;
        Integer appSetIdScope = this.appSetIdScope;
        String perAppIdV1 = this.perAppIdV1;
        Long paidV1CreationTimeMilliseconds = this.paidV1CreationTimeMilliseconds;
        Long paidV1CreationTimeSeconds = this.paidV1CreationTimeSeconds;
        String perAppIdV2 = this.perAppIdV2;
        Long paidV2CreationTimeMilliseconds = this.paidV2CreationTimeMilliseconds;
        Boolean paidV2UserOption = this.paidV2UserOption;
        Boolean paidV2PubOption = this.paidV2PubOption;
        String adId = this.adId;
        Boolean isLimitAdTracking = this.isLimitedAdTracking;
        String idTypeParameter = this.idTypeParameter;
        String adsId = this.adsId;
        String amazonFireAdId = this.amazonFireAdId;
        Boolean isAmazonFireAdIdLimitAdTracking = this.isAmazonFireAdIdLimitAdTracking;
        // The printed prefix is "PersonallyIdentifiableInformation", not the class name, so log
        // searches must use this text.
        StringBuilder sb = new StringBuilder("PersonallyIdentifiableInformation(appSetId=");
        sb.append(appSetId);
        sb.append(", appSetIdScope=");
        sb.append(appSetIdScope);
        sb.append(", perAppIdV1=");
        sb.append(perAppIdV1);
        sb.append(", paidV1CreationTimeMilliseconds=");
        sb.append(paidV1CreationTimeMilliseconds);
        sb.append(", paidV1CreationTimeSeconds=");
        sb.append(paidV1CreationTimeSeconds);
        sb.append(", perAppIdV2=");
        sb.append(perAppIdV2);
        sb.append(", paidV2CreationTimeMilliseconds=");
        sb.append(paidV2CreationTimeMilliseconds);
        sb.append(", paidV2UserOption=");
        sb.append(paidV2UserOption);
        sb.append(", paidV2PubOption=");
        sb.append(paidV2PubOption);
        sb.append(", adId=");
        sb.append(adId);
        // The label reads "isLimitedAdTracking" although the local is named isLimitAdTracking.
        sb.append(", isLimitedAdTracking=");
        sb.append(isLimitAdTracking);
        sb.append(", idTypeParameter=");
        sb.append(idTypeParameter);
        sb.append(", adsId=");
        sb.append(adsId);
        sb.append(", amazonFireAdId=");
        sb.append(amazonFireAdId);
        sb.append(", isAmazonFireAdIdLimitAdTracking=");
        sb.append(isAmazonFireAdIdLimitAdTracking);
        sb.append(")");
        return sb.toString();
    }
}
