package unnamed;

import android.view.View;

/**
 * The views of device care's suggestions screen that its start-up (ContinuationDispatcher kind 8)
 * wires: twelve suggestion cards, each opening one settings page or detail screen when tapped
 * (SuggestionClickListener modes 0-11).
 */
public final class SuggestionBinding {
    public final View root;
    public final View storageCard;
    public final View updatesCard;
    public final View batteryCard;
    public final View wifiCard;
    public final View appsCard;
    public final View securityCard;
    public final View privacyCard;
    public final View notificationsCard;
    public final View cleanerCard;
    public final View boosterCard;
    public final View duplicatesCard;
    public final View largeFilesCard;

    public SuggestionBinding(View root, View storageCard, View updatesCard, View batteryCard, View wifiCard, View appsCard, View securityCard, View privacyCard, View notificationsCard, View cleanerCard, View boosterCard, View duplicatesCard, View largeFilesCard) {
        this.root = root;
        this.storageCard = storageCard;
        this.updatesCard = updatesCard;
        this.batteryCard = batteryCard;
        this.wifiCard = wifiCard;
        this.appsCard = appsCard;
        this.securityCard = securityCard;
        this.privacyCard = privacyCard;
        this.notificationsCard = notificationsCard;
        this.cleanerCard = cleanerCard;
        this.boosterCard = boosterCard;
        this.duplicatesCard = duplicatesCard;
        this.largeFilesCard = largeFilesCard;
    }
}
