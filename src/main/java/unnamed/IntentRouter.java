package unnamed;

import com.torlelio.superapp.app.customtabs.CustomTabsActivity;

/**
 * The Web3 check CustomTabsActivity runs on the URL it was started with (the same rule as
 * QuickSearchActivity.launchWeb3Consent and WebAppActivity.shouldOpenExternally): a URL the Web3
 * policy resolves to a connector opens the consent gate instead; a Web3 URL that resolves to none
 * is not opened either. True means the custom tab must not load the URL.
 */
public final class IntentRouter {
    private IntentRouter() {
    }

    public static boolean handleUrl(CustomTabsActivity activity, String url) {
        if (url == null) {
            return false;
        }
        boolean web3Url = Web3UrlPolicy.isWeb3Url(url);
        if (!(Boolean) FeatureFlags.get(Web3Features.getWeb3Enabled())) {
            return web3Url;
        }
        Target target = Web3UrlPolicy.INSTANCE.resolve(url);
        if (target != null) {
            return activity.openWeb3Consent(target.url);
        }
        return web3Url;
    }
}
