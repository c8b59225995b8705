package unnamed

/**
 * Which per-site blocking switch the browser menu toggles (MultiStepSuspendLambda kind 1): ads (ordinal 0, SiteRules'
 * first rule) or trackers (ordinal 1, its second), the two values ToolbarMenuController launches it with.
 */
enum class ToggleType {
    AD_BLOCK,
    TRACKER_BLOCK,
}
