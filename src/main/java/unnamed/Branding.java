package unnamed;

/**
 * The name of the paid tier in texts: the burn-in fixer app calls it Plus, every other package
 * Premium (the upgrade button of the premium sheet does the same).
 */
public final class Branding {
    private Branding() {
    }

    public static String apply(CharSequence text, String packageName) {
        String value = text.toString();
        if (!"com.aospstudio.burnfix".equals(packageName)) {
            return value;
        }
        return value.replace("PREMIUM", "PLUS").replace("Premium", "Plus").replace("premium", "plus");
    }
}
