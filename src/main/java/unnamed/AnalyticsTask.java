/*
 * Runs one of two analytics maintenance jobs as a Runnable, chosen by a byte kind and fed a long
 * value. Kind 0 stores the value as the session timeout and logs it. Any other kind resets
 * analytics data: it clears the owner's state and cache, storage, session tracking and the
 * scheduler, and stamps the value as the first-open time. It also blanks the user and session
 * settings and queues a reset request on the preferences. Each use of the settings, logger or
 * storage comes after the matching ActivityModel check.
 */
package unnamed;

import android.os.SystemClock;
import android.text.TextUtils;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

public final class AnalyticsTask implements Runnable {
    public final byte kind;
    public final long value;
    public final Owner owner;

    public AnalyticsTask(Owner owner, long value, byte kind) {
        this.kind = kind;
        // Kind 1 accepts a null owner here; every other kind throws NullPointerException at
        // construction when owner is null.
        switch (kind) {
            case 1:
                this.value = value;
                this.owner = owner;
                return;
            default:
                this.value = value;
                Objects.requireNonNull(owner);
                this.owner = owner;
                return;
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        long value = this.value;
        Owner owner = this.owner;
        switch (this.kind) {
            case 0: {
                ActivityModel model = (ActivityModel) owner.model;
                SessionSettings settings = model.settings;
                ActivityModel.checkSettings(settings);
                settings.sessionTimeout.set(value);
                EventLogger logger = model.logger;
                ActivityModel.checkLogger(logger);
                logger.debugLog.logWithArg(value, "Session timeout duration set");
                return;
            }
            default: {
                owner.clearState();
                owner.clearCache();
                ActivityModel model = (ActivityModel) owner.model;
                EventLogger logger = model.logger;
                ActivityModel.checkLogger(logger);
                logger.debugLog.log("Resetting analytics data (FE)");
                StorageModule storage = model.storage;
                ActivityModel.checkStorage(storage);
                storage.clearState();
                SessionTracker sessionTracker = storage.sessionTracker;
                sessionTracker.lock.release();
                // start and last get the same elapsedRealtime reading, so the new tracking window
                // begins with zero length.
                sessionTracker.start = sessionTracker.last = SystemClock.elapsedRealtime();
                model.getScheduler().reset();
                // This value is read once and reused for setDebugMode and for owner.enabled, so
                // both get the same value even though the settings change below.
                boolean deactivated = !model.isEnabled();
                SessionSettings settings = model.settings;
                ActivityModel.checkSettings(settings);
                settings.firstOpenTime.set(value);
                ActivityModel settingsModel = (ActivityModel) settings.model;
                SessionSettings currentSettings = settingsModel.settings;
                ActivityModel.checkSettings(currentSettings);
                // The user id is cleared only when the settings reached through settings.model
                // hold a non-empty one.
                if (!TextUtils.isEmpty(currentSettings.userId.get())) {
                    settings.userId.set(null);
                }
                settings.lastActiveTime.set(0L);
                settings.lastDeactivationTime.set(0L);
                // Debug mode is written only when the settings model's config is disabled;
                // otherwise it keeps its current value.
                if (!settingsModel.config.isEnabled()) {
                    settings.setDebugMode(deactivated);
                }
                settings.userProperty.set(null);
                settings.sessionIndex.set(0L);
                settings.resettableFlag.set(null);
                ResultHolder preferences = model.getPreferences();
                preferences.clearState();
                preferences.clearCache();
                // The request is built before prepare and the store reset, then handed to a
                // ResetTask of kind 0 and queued on the same preferences.
                ServiceRequest request = preferences.buildRequest(false);
                preferences.prepare();
                ((ActivityModel) preferences.model).getStore().reset();
                preferences.enqueue(new ResetTask(preferences, request, (byte) 0));
                ActivityModel.checkStorage(storage);
                storage.resetFlag.apply();
                owner.enabled = deactivated;
                // A fresh AtomicReference is passed, so this method keeps nothing that getValue
                // stores into it.
                model.getPreferences().getValue(new AtomicReference<>());
                return;
            }
        }
    }
}
