package unnamed;

import java.time.LocalDate;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The quota ledger UsageRepository keeps its usage snapshot in (the "derived cache" its reads try first,
 * named by PlayCoreTaskHelper type 12: "torlelio_intelligence_quota_ledger"). How R8's original stored
 * it is not in the tree; here it is one JSON string under that name in the repository's own
 * IntelligenceStore, which persists it. A missing or unreadable entry reads as null, so the
 * repository falls back to the older per-key values and moves them here.
 */
public final class UsageLedger implements ItemHolder<UsageSnapshot> {
    private final UsageRepository owner;
    private final String key;

    public UsageLedger(UsageRepository owner, PlayCoreTaskHelper name) {
        this.owner = owner;
        this.key = name.content;
    }

    @Override
    public UsageSnapshot getItem() {
        String text = this.owner.getStore().getString(this.key);
        if (text == null) {
            return null;
        }
        try {
            JSONObject json = new JSONObject(text);
            Map<String, Long> counters = new LinkedHashMap<>();
            JSONObject units = json.optJSONObject("counters");
            if (units != null) {
                for (Iterator<String> it = units.keys(); it.hasNext(); ) {
                    String feature = it.next();
                    counters.put(feature, units.getLong(feature));
                }
            }
            return new UsageSnapshot(LocalDate.ofEpochDay(json.getLong("day")), json.getLong("used"),
                    counters, LocalDate.ofEpochDay(json.getLong("lastSeenDay")), json.getLong("max"),
                    json.getLong("lastReset"), json.getBoolean("limitReached"), json.getBoolean("warned"));
        } catch (JSONException e) {
            return null;
        }
    }

    @Override
    public void setItem(UsageSnapshot item) {
        try {
            JSONObject json = new JSONObject();
            json.put("day", item.day.toEpochDay());
            json.put("used", item.usedMillis);
            JSONObject units = new JSONObject();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) item.counters).entrySet()) {
                units.put(String.valueOf(entry.getKey()), ((Number) entry.getValue()).longValue());
            }
            json.put("counters", units);
            json.put("lastSeenDay", item.lastSeenDate.toEpochDay());
            json.put("max", item.maxMillis);
            json.put("lastReset", item.lastReset);
            json.put("limitReached", item.limitReached);
            json.put("warned", item.warned);
            this.owner.getStore().putAll(Collections.singletonMap(this.key, json.toString()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}
