// Stand-in for ads_mobile_sdk.LogMessage, an internal class of the Google Mobile Ads next-gen SDK, which is not served:
// a message for the SDK's error log. Only the members this app's code uses; the ads stand-in loads and serves no ad.
package ads_mobile_sdk;

public class LogMessage {
    public final String text;

    private LogMessage(String text) {
        this.text = text;
    }

    public static LogMessage of(String text) {
        return new LogMessage(text);
    }
}
