package unnamed;

/**
 * The flag ids AppPolicyRegistry's built-in policy names. R8 left only the fields that held them
 * (SettingsFlags.primary/secondary/current, BrowserFeatureFlags.instance, each a flag's `.id`), and
 * which flags they were is not in the tree. These stand-ins name no flag that any code reads, so
 * the built-in policy's version rules change no flag; its one known entry is the web3 switch
 * (Web3Features.WEB3_ENABLED), which it keeps off.
 */
public final class RolloutPolicyIds {
    /** The three flags rolled out to every product from 12.13.0 and to NextApp from 1.11.0. */
    public static final String PRIMARY = "policy.unidentified.primary";
    public static final String SECONDARY = "policy.unidentified.secondary";
    public static final String BROWSER = "policy.unidentified.browser";
    /** The flag rolled out to NextApp from 1.11.0 and to QuickSearchTV from 12.13.0. */
    public static final String CURRENT = "policy.unidentified.current";

    private RolloutPolicyIds() {
    }
}
