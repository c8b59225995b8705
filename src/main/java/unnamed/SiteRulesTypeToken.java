package unnamed;

import com.google.gson.reflect.TypeToken;

import java.util.Map;

/** The stored per-site privacy rules: host to rule name to on/off. */
public final class SiteRulesTypeToken extends TypeToken<Map<String, Map<String, Boolean>>> {
}
