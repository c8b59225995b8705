package unnamed;

import java.util.Map;

/*
 * Stand-ins for OneSignal's user backend models (the SDK is not served) that SettingsBundle (its
 * create-user response: identities, properties, subscriptions, read-your-write token) and
 * MapUpdater (property and tag updates) use.
 */

/** A user's properties: tags, language, timezone, country and location. */
final class Source2 {
    final Map tags;
    final String language;
    final String timezone;
    final String country;
    final Double latitude;
    final Double longitude;

    Source2(Map tags, String language, String timezone, String country, Double latitude, Double longitude) {
        this.tags = tags;
        this.language = language;
        this.timezone = timezone;
        this.country = country;
        this.latitude = latitude;
        this.longitude = longitude;
    }
}

/** The response's read-your-write token; no member of it is read. */
final class Owner2 {
}

/** One subscription of the response; no member of it is read. */
final class BundleItem {
}
