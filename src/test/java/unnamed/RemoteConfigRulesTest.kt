package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/** A flag's remote value: the emergency value first, then the best rule that targets this app, then the defaults. */
class RemoteConfigRulesTest {
    private fun rule(value: Any, priority: Int, packages: Set<String>) =
        RemoteConfigRule("k", value, priority, 0, packages, emptySet<String>(), emptySet<String>(), emptySet<String>(),
            emptySet<String>(), null, null, null, null, emptySet<String>())

    @Test
    fun valueComesFromEmergencyThenBestMatchingRuleThenDefaults() {
        val flag = FlagFactory.booleanFlag("k", "g", false)
        val other = FlagFactory.booleanFlag("o", "g", false)
        val env = RemoteConfigEnvironment("com.torlelio.superapp", 35, "phone")
        val rules = listOf(rule("elsewhere", 9, setOf("com.other")), rule("low", 1, emptySet()), rule("high", 2, setOf("com.torlelio.superapp")))
        val config = RemoteConfig(1, mapOf("k" to "default", "o" to "fallback"), rules, emptyMap<String, Any>(), 1L, null, null)
        assertEquals("high", RemoteConfigRules.selectMatchingItem(flag, config, env))
        assertEquals("fallback", RemoteConfigRules.selectMatchingItem(other, config, env))
        val urgent = RemoteConfig(1, emptyMap<String, Any>(), rules, mapOf("k" to "urgent"), 1L, null, null)
        assertEquals("urgent", RemoteConfigRules.selectMatchingItem(flag, urgent, env))
    }
}
