package unnamed;

import android.content.Intent;

import java.util.concurrent.ConcurrentHashMap;

/** Intents handed to queued service commands, by command id (the payload carries only the id). */
public final class TransferRegistry {
    public static final ConcurrentHashMap<String, Intent> intents = new ConcurrentHashMap<>();
}
