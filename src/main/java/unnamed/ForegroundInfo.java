package unnamed;

import android.app.Notification;

/**
 * Immutable value holding a notification id, the notification itself and a foreground service
 * type.
 */
public final class ForegroundInfo {
    /**
     * The unique identifier for the notification
     */
    public final int mNotificationId;
    /**
     * The notification object shown to the user.
     */
    public final Notification mNotification;

    public final int mForegroundServiceType;

    /**
     * @param notificationId The unique identifier for the Notification
     * @param notification   The Notification object shown to the user
     * @param foregroundServiceType A foreground service type
     */
    public ForegroundInfo(int notificationId, Notification notification,
            int foregroundServiceType) {
        mNotificationId = notificationId;
        mNotification = notification;
        mForegroundServiceType = foregroundServiceType;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The exact class match also rejects null and any other type before the cast.
        if (o == null || ForegroundInfo.class != o.getClass()) return false;

        ForegroundInfo that = (ForegroundInfo) o;

        if (mNotificationId != that.mNotificationId) return false;
        if (mForegroundServiceType != that.mForegroundServiceType) return false;
        // equals and hashCode both dereference mNotification, so a null notification makes them
        // throw NullPointerException.
        return mNotification.equals(that.mNotification);
    }

    @Override
    public int hashCode() {
        // Combines id, then type, then the notification hash, multiplying by 31 between steps.
        int result = mNotificationId;
        result = 31 * result + mForegroundServiceType;
        result = 31 * result + mNotification.hashCode();
        return result;
    }

    @Override
    public String toString() {
        return "ForegroundInfo{" +
                "mNotificationId=" + mNotificationId +
                ", mForegroundServiceType=" + mForegroundServiceType +
                ", mNotification=" + mNotification +
                '}';
    }
}
