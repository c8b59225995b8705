/*
 * Compares the stored EULA version with the flagged one; when the flag is newer, it saves it,
 * clears agreement, records the prior agreement as isEulaUpdated, and returns true.
 */
package unnamed

suspend fun eulaCheckCoroutine(): Boolean =
    with(DataStoreManager) {
        val isEulaVersion = awaitInt("isEulaVersion", (LegalConfig.eulaVersion.defaultValue as Number).toInt())
        val eulaVersion = (FeatureFlags.get<Any>(LegalConfig.eulaVersion) as Number).toInt()
        val isEulaAgree = awaitBoolean("isEulaAgree")

        if (eulaVersion > isEulaVersion) {
            initSaveInt(eulaVersion, "isEulaVersion")
            initSaveBoolean("isEulaAgree", false)
            initSaveBoolean("isEulaUpdated", isEulaAgree)
            true
        } else {
            false
        }

    }
