package unnamed

suspend fun eulaCheckCoroutine(): Boolean =
    with(DataStoreManager) {
        val isEulaVersion = getIntAsync("isEulaVersion", defValue = (LegalConfig.eulaVersion.defaultValue as Number).toInt())
        val eulaVersion = (ConfigStore.get(LegalConfig.eulaVersion) as Number).toInt()
        val isEulaAgree = getBooleanAsync("isEulaAgree")

        if (eulaVersion > isEulaVersion) {
            initSaveInt2(eulaVersion, "isEulaVersion")
            initSaveBoolean2("isEulaAgree", false)
            initSaveBoolean2("isEulaUpdated", isEulaAgree)
            true
        } else {
            false
        }

    }
