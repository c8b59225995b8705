package unnamed;

/**
 * What ServiceLocator.preferences() hands out (written from TaskCoroutine's calls): the
 * web screens (CustomTabsActivity, WebAppActivity) switch it off on resume (TaskCoroutine kinds 7/27),
 * and the home screen's set-up syncs it (kind 18) through PreferenceSync. Nothing in the tree says
 * what it guards; it only keeps the state it was given.
 */
public final class PreferencesSwitch {
    public volatile boolean enabled = true;

    // its body stands in no file; nothing in its caller says more (it keeps the value only).
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }
}
