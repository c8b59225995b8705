// Stand-in for Play Billing's internal response-code enum (obfuscated in the library), which BillingResult.toString
// prints: the name of a billing response code, RESPONSE_CODE_UNSPECIFIED for a code Play Billing does not define.
package unnamed;

public enum ResponseCodeMapper {
    RESPONSE_CODE_UNSPECIFIED(-999),
    SERVICE_TIMEOUT(-3),
    FEATURE_NOT_SUPPORTED(-2),
    SERVICE_DISCONNECTED(-1),
    OK(0),
    USER_CANCELED(1),
    SERVICE_UNAVAILABLE(2),
    BILLING_UNAVAILABLE(3),
    ITEM_UNAVAILABLE(4),
    DEVELOPER_ERROR(5),
    ERROR(6),
    ITEM_ALREADY_OWNED(7),
    ITEM_NOT_OWNED(8),
    NETWORK_ERROR(12);

    private final int code;

    ResponseCodeMapper(int code) {
        this.code = code;
    }

    public static ResponseCodeMapper fromCode(int code) {
        for (ResponseCodeMapper value : values()) {
            if (value.code == code) {
                return value;
            }
        }
        return RESPONSE_CODE_UNSPECIFIED;
    }
}
