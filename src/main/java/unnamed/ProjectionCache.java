package unnamed;

import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

/**
 * Intents handed to queued service commands, by command id (the payload carries only the id): the
 * media projection grant a game-mode start command passes on to GameModeService.
 */
public final class ProjectionCache {
    public static final ConcurrentHashMap<String, Intent> intents = new ConcurrentHashMap<>();

    /** Drops the intent stored under key (a null or unknown key changes nothing). */
    public static void release(String key) {
        if (key != null) {
            intents.remove(key);
        }
    }
}
