/*
 * A token counts as stale when it is null or empty, or when issuedAt + lifetime falls before
 * current epoch seconds plus 3600, one hour ahead.
 */
package unnamed;

import android.text.TextUtils;

import java.util.regex.Pattern;

public final class TokenExpiryChecker {
    public static TokenExpiryChecker instance;
    public static final Pattern pattern;

    static {
        pattern = Pattern.compile("");
    }

    public TokenExpiryChecker(CompatHelper2 helper) {
    }

    public final boolean isStale(TokenInfo tokenInfo) {
        return TextUtils.isEmpty(tokenInfo.token) || tokenInfo.issuedAt + tokenInfo.lifetime < System.currentTimeMillis() / 1000L + 0xE10L;
    }
}
