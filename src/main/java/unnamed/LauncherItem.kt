package unnamed

/**
 * One hub tool that can have its own launcher icon (LauncherManager): its alias, the hub item it
 * opens (null for a direct entry), its title, and whether the icon is wanted and shown.
 */
data class LauncherItem(
    val spec: ActivityAliasSpec,
    val feature: FeatureItem?,
    val title: String,
    val desiredUseLauncherIcon: Boolean,
    val effectiveUseLauncherIcon: Boolean,
)
