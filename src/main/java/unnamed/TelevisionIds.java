package unnamed;

import java.util.Set;

/**
 * The application ids of the TV builds; ads never show in them.
 */
public final class TelevisionIds {
    public static final Set<String> KNOWN = Set.of("com.aospstudio.tvsearch", "com.soundwave.tv");

    private TelevisionIds() {
    }
}
