/*
 * Keeps per-action reward timestamps in a shared RewardPreferences store. An action counts as
 * unlocked while less time than the configured window has passed since its unlock timestamp.
 * Unlocking and declining each record the current time and zero the opposite key, so the latest
 * choice wins.
 */
package unnamed;

public abstract class RewardedUnlockState {

    public static volatile RewardPreferences store = new RewardPreferences();

    public static boolean isRewardedUnlocked(String actionId) {
        long unlockedAt = RewardedUnlockState.store.getLong("rewardedUnlockedAt_".concat(actionId));
        AdPolicyRuntime runtime = AdPolicyRuntime.INSTANCE;
        AdPolicyGate gate = AdPolicyRuntime.runtime;
        // The window is rewardedUnlockMinutes from the policy gate when one is set, else 30, in
        // milliseconds; 30 minutes gives 1,800,000.
        long window = (gate != null ? gate.configProvider.current().rewardedUnlockMinutes : 30) * 60000L;
        if (unlockedAt > 0L) {
            long elapsed = System.currentTimeMillis() - unlockedAt;
            // A non-positive timestamp never unlocks, and a negative elapsed time, as after the
            // clock is set back, counts as locked.
            if (0L <= elapsed && elapsed < window) {
                return true;
            }
        }
        return false;
    }

    public static void unlockRewarded(String actionId) {
        RewardPreferences preferences = RewardedUnlockState.store;
        String unlockedKey = "rewardedUnlockedAt_".concat(actionId);
        // putLong takes the value first and the key second.
        preferences.putLong(System.currentTimeMillis(), unlockedKey);
        RewardedUnlockState.store.putLong(0L, "rewardedDeclinedAt_".concat(actionId));
    }

    public static void declineRewarded(String actionId) {
        RewardPreferences preferences = RewardedUnlockState.store;
        String declinedKey = "rewardedDeclinedAt_".concat(actionId);
        preferences.putLong(System.currentTimeMillis(), declinedKey);
        RewardedUnlockState.store.putLong(0L, "rewardedUnlockedAt_".concat(actionId));
    }
}
