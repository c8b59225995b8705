package unnamed;

import android.app.Activity;
import android.content.Intent;

import com.torlelio.superapp.features.devicecare.DeviceCareActivity;

/**
 * Opens a Device Care destination from an activity that has no navigation host of its own: starts
 * DeviceCareActivity with the destination id as its "devicecare_destination_id" extra.
 */
public final class ActivityRouter {
    private ActivityRouter() {
    }

    public static void openDestination(Activity activity, int destinationId) {
        activity.startActivity(new Intent(activity, DeviceCareActivity.class)
                .putExtra("devicecare_destination_id", destinationId));
    }
}
