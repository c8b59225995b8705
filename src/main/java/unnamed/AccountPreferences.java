/*
 * A message type whose base class reaches its layout and instances through the int-coded
 * dispatcher f. The static block registers the single shared default instance with
 * GeneratedMessageLite3 when the class loads, and f hands back that object or builders around it.
 */
package unnamed;

public final class AccountPreferences extends GeneratedMessageLite3 {
    private static final AccountPreferences defaultInstance = new AccountPreferences();
    private int bitField;
    private int sizeLimit;
    private int volume;
    private int priority;
    private int timeoutMs;
    private int retryCount;
    private int mode;
    private String name = "";
    private String email = "";

    static {
        GeneratedMessageLite3.k(AccountPreferences.class, defaultInstance);
    }

    @Override
    public final Object f(int method) {
        Object[] objArr;
        // The switch works on method minus one, so code 1 returns the byte 1, 3 a RawInfo built
        // from the default instance and a 13-slot array, 4 a new empty message, 5 a MessageBuilder
        // over the default, and 6 the default itself; code 2 and any other code reach throw null
        // and fail with NullPointerException.
        switch (method - 1) {
            case 0:
                return Byte.valueOf((byte) 1);
            case 2:
                Object[] objArr2 = new Object[13];
                objArr2[0] = "";
                objArr2[1] = "";
                objArr2[2] = FieldVerifier.INSTANCE;
                objArr2[3] = "";
                objArr2[4] = "";
                objArr2[5] = "";
                objArr2[6] = "";
                objArr2[7] = AppServiceHub.EMPTY_F;
                objArr2[8] = "";
                objArr2[9] = "";
                objArr2[10] = FieldDefaults.DEFAULT;
                objArr2[11] = "";
                objArr2[12] = AppServiceHub.EMPTY_G;
                objArr = objArr2;
                AccountPreferences accountPreferences = defaultInstance;
                return new RawInfo(accountPreferences, "", objArr);
            case 3:
                return new AccountPreferences();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            default:
                throw null;
        }
    }
}
