/*
 * Pairs a push notification's JSON payload with the ContentDelegate built from it. It also tracks
 * whether the notification is being restored, whether it should be displayed, and when it was
 * shown. Construction makes sure the delegate has a nonzero Android notification id by assigning a
 * random one when the id is 0. getOneSignalId reads an id out of the nested JSON string stored
 * under "custom". A payload without that id yields an empty string rather than an error.
 */
package unnamed;

import java.security.SecureRandom;

import org.json.JSONException;
import org.json.JSONObject;

public final class NotificationGenerationJob {
    public final JSONObject jsonPayload;
    public boolean isRestoring;
    public boolean isNotificationToDisplay;
    /**
     * Stays null until setShownTimeStamp is called.
     */
    public Long shownTimeStamp;
    // Notification Class created from the payload
    public final ContentDelegate notificationData;


    public NotificationGenerationJob(JSONObject jsonPayload, OsContext context) {
        // Builds the delegate from the payload and context, then goes through the main constructor
        // so that the same id assignment applies.
        this(
                new ContentDelegate(
                        jsonPayload,
                        context
                ),
                jsonPayload
        );
    }

    public NotificationGenerationJob(
            ContentDelegate notification,
            JSONObject jsonPayload
    ) {
        this.jsonPayload = jsonPayload;
        // Assign a random Android notification id when none is set yet
        if (notification.androidIdWithinApp == 0) {
            // Writes into the caller's delegate object, so the id stays with that delegate beyond
            // this job. Any int value can come out, including negative ones.
            notification.androidIdWithinApp = new SecureRandom().nextInt();
        }
        this.notificationData = notification;
    }

    public final int getRandomId() {
        // Returns the delegate's Android notification id, which is random only when the
        // constructor had to assign it.
        return notificationData.androidIdWithinApp;
    }

    public final CharSequence getBody() {
        return notificationData.body;
    }

    public final JSONObject getJsonPayload() {
        return jsonPayload;
    }

    public final ContentDelegate getNotificationData() {
        return notificationData;
    }

    public final Long getShownTimeStamp() {
        return shownTimeStamp;
    }

    public final void setShownTimeStamp(Long shownTimeStamp) {
        this.shownTimeStamp = shownTimeStamp;
    }

    public final CharSequence getTitle() {
        return notificationData.title;
    }

    @Override
    public final String toString() {
        // The six overridden and original entries have no backing fields here and always print as
        // null.
        return "NotificationGenerationJob{" +
                "jsonPayload=" + jsonPayload +
                ", isRestoring=" + isRestoring +
                ", isNotificationToDisplay=" + isNotificationToDisplay +
                ", shownTimeStamp=" + shownTimeStamp +
                ", overriddenBodyFromExtender=" + null +
                ", overriddenTitleFromExtender=" + null +
                ", overriddenSound=" + null +
                ", overriddenFlags=" + null +
                ", orgFlags=" + null +
                ", orgSound=" + null +
                ", notification=" + notificationData +
                '}';
    }

    public final void validateState() {
        // Throws NullPointerException if notificationData is null and otherwise does nothing.
        notificationData.getClass();
    }

    public final boolean isNotificationToDisplay() {
        return isNotificationToDisplay;
    }

    public final boolean isRestoring() {
        return isRestoring;
    }

    public final void setNotificationToDisplay(boolean notificationToDisplay) {
        this.isNotificationToDisplay = notificationToDisplay;
    }

    public final void setRestoring(boolean restoring) {
        this.isRestoring = restoring;
    }

    public final String getOneSignalId() {
        NotificationConstants.INSTANCE.getClass();
        String i = null;
        if(jsonPayload != null) {
            try {
                // The value under "custom" must itself be a JSON string. A missing key or invalid
                // JSON throws JSONException, which is handled below as a non-OneSignal message.
                JSONObject c = new JSONObject(
                        jsonPayload.getString(
                                "custom"
                        )
                        );
                if(c.has("i")) {
                    // For example, a custom value of {"i":"abc"} gives "abc".
                    i = c.optString(
                            "i",
                            null
                    );
                } else {
                    Logger4.INSTANCE.logInternal(
                            LogLevel.DEBUG,
                            "Not a OneSignal formatted FCM message. No 'i' field in custom.",
                            null
                    );
                }
            } catch (JSONException e) {
                Logger4.INSTANCE.logInternal(
                        LogLevel.DEBUG,
                        "Not a OneSignal formatted FCM message. No 'custom' field in the JSONObject.",
                        null
                );
            }
        }
        // A null payload, a missing "custom" field and a missing "i" field all end here, so
        // callers get "" and never null.
        if(i == null)
            i = "";
        return i;
    }
}
