package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Small functions over an owner, by kind:
 * 13 BrowserChromeClient: the display name of a SitePermission (its title string), for the
 *    permission prompt's list of types.
 * Other kinds have no body written yet and give null.
 */
public final class ActivityCallback implements Function1 {
    public final Object target;
    public final byte kind;

    public ActivityCallback(Object target, byte kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object value) {
        switch (kind) {
            case 13:
                return ((BrowserChromeClient) target).context.getString(((SitePermission) value).titleRes);
            default:
                return null;
        }
    }
}
