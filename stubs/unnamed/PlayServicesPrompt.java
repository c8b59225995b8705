// Stand-in for OneSignal's GooglePlayServicesUpgradePrompt (served library com.onesignal:notifications, whose
// fields are private): the holder of the application service that DialogClickAction kind 4 reads the app
// context from when it opens Play services' update resolution. Only what the code uses.
package unnamed;

public final class PlayServicesPrompt {
    /** The OneSignal application service (an ApplicationService). */
    public final Object appHolder;

    public PlayServicesPrompt(Object appHolder) {
        this.appHolder = appHolder;
    }
}
