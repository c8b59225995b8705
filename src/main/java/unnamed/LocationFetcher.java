package unnamed;

import android.location.Location;

public interface LocationFetcher extends LocationServiceBase {
    Location getLastLocation();

    Object awaitLocation(SuspendCallback completion);
}
