/*
 * Guards access to a locked folder inside an Activity using two boolean suppliers: one says
 * whether the lock is enabled, the other whether the user is authorized. handleAccess routes to
 * one of three callbacks and, when access is blocked, opens the premium sheet with a
 * DeferredAction bound to this gate. requestUnlock makes the same check without callbacks. The
 * sheet is shown only while the activity is neither finishing nor destroyed.
 */
package unnamed;

import android.app.Activity;

public final class LockedFolderGate {
    public final Activity activity;
    public final DefaultSupplier isAuthorized;
    public final DefaultSupplier isLockEnabled;

    public LockedFolderGate(Activity activity, DefaultSupplier isLockEnabled, DefaultSupplier isAuthorized) {
        this.activity = activity;
        this.isLockEnabled = isLockEnabled;
        this.isAuthorized = isAuthorized;
    }

    /**
     * Non-locked folders trigger nothing. With the lock disabled, onLockedGranted runs. With the
     * lock enabled but the user not authorized, onLockedBlocked runs and the sheet opens. With the
     * lock enabled and the user authorized, onUnlockedGranted runs unless skipGranted is true.
     */
    public final void handleAccess(boolean isLockedFolder, boolean skipGranted, ActionInvoker2 onLockedBlocked, ActionInvoker2 onLockedGranted, ActionInvoker2 onUnlockedGranted) {
        if (isLockedFolder) {
            if(!((Boolean) isLockEnabled.invoke()).booleanValue()) {
                onLockedGranted.invoke();
            }
            else if(!this.isUnlocked()) {
                onLockedBlocked.invoke();
                if(!this.activity.isFinishing() && !this.activity.isDestroyed())
                {
                    AppHelper.showPremiumSheet(this.activity, "locked_folder", new DeferredAction(true, this));
                }                
            }
            else if(!skipGranted) {
                onUnlockedGranted.invoke();
            }
        }
    }

    /**
     * True only when both suppliers return true; isAuthorized is not queried while the lock is
     * disabled.
     */
    public final boolean isUnlocked() {
        return ((Boolean) this.isLockEnabled.invoke()).booleanValue() && ((Boolean) this.isAuthorized.invoke()).booleanValue();
    }

    /**
     * Returns true at once when unlocked; otherwise it opens the sheet, forwarding showPrompt to
     * the DeferredAction, and returns false. When the lock is disabled, isUnlocked is false, so
     * this path also opens the sheet.
     */
    public final boolean requestUnlock(boolean showPrompt) {
        if(this.isUnlocked()) {
            return true;
        }

        if(!this.activity.isFinishing() && !this.activity.isDestroyed()) {
            AppHelper.showPremiumSheet(this.activity, "locked_folder", new DeferredAction(showPrompt, this));
        }
        return false;
    }

    /**
     * Static form of requestUnlock with showPrompt set to false.
     */
    public static boolean allowAccess(LockedFolderGate lockedFolderGate) {
        return lockedFolderGate.requestUnlock(false);
    }

    
}
