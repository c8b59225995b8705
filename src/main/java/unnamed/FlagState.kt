package unnamed

/** What a queued game-mode command may do under the feature flags (StartupTask2 job 5). */
enum class FlagState {
    DISPATCH,
    BLOCKED_SERVICE,
    BLOCKED_FPS,
}
