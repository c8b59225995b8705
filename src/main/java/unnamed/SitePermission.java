package unnamed;

import com.torlelio.superapp.R;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The permissions a site can be given. {@link #key} names the permission in the per-site map
 * ("site_permissions") and in screen arguments; {@link #prefKey} holds its global setting. The
 * order matters: SitePermissionStore treats JAVASCRIPT (10) and IMAGES (11) specially, since they
 * also have older boolean preferences.
 */
public enum SitePermission {
    CAMERA("camera", R.string.site_permission_camera, R.string.site_permission_camera_summary, R.drawable.ic_site_camera, true, SiteSetting.ASK),
    MICROPHONE("microphone", R.string.site_permission_microphone, R.string.site_permission_microphone_summary, R.drawable.ic_site_microphone, true, SiteSetting.ASK),
    LOCATION("location", R.string.site_permission_location, R.string.site_permission_location_summary, R.drawable.ic_site_location, true, SiteSetting.ASK),
    NOTIFICATIONS("notifications", R.string.site_permission_notifications, R.string.site_permission_notifications_summary, R.drawable.ic_site_notifications, true, SiteSetting.ASK),
    POPUPS("popups", R.string.site_permission_popups, R.string.site_permission_popups_summary, R.drawable.ic_site_popups, true, SiteSetting.BLOCK),
    AUTO_DOWNLOADS("auto_downloads", R.string.site_permission_auto_downloads, R.string.site_permission_auto_downloads_summary, R.drawable.ic_site_downloads, true, SiteSetting.ASK),
    CLIPBOARD("clipboard", R.string.site_permission_clipboard, R.string.site_permission_clipboard_summary, R.drawable.ic_site_clipboard, true, SiteSetting.ASK),
    AUTOPLAY_SOUND("autoplay_sound", R.string.site_permission_autoplay_sound, R.string.site_permission_autoplay_sound_summary, R.drawable.ic_site_sound, false, SiteSetting.ALLOW),
    PROTECTED_CONTENT("protected_content", R.string.site_permission_protected_content, R.string.site_permission_protected_content_summary, R.drawable.ic_site_protected_content, true, SiteSetting.ASK),
    MIDI_DEVICES("midi_devices", R.string.site_permission_midi_devices, R.string.site_permission_midi_devices_summary, R.drawable.ic_site_midi, true, SiteSetting.ASK),
    JAVASCRIPT("javascript", R.string.site_permission_javascript, R.string.site_permission_javascript_summary, R.drawable.ic_site_javascript, false, SiteSetting.ALLOW),
    IMAGES("images", R.string.site_permission_images, R.string.site_permission_images_summary, R.drawable.ic_site_images, false, SiteSetting.ALLOW);

    public static final List<SitePermission> entries = Collections.unmodifiableList(Arrays.asList(values()));

    public final String key;
    public final String prefKey;
    public final int titleRes;
    public final int summaryRes;
    public final int iconRes;
    /** Whether the browser can ask the user; otherwise only ALLOW and BLOCK apply. */
    public final boolean supportsAsk;
    public final SiteSetting defaultSetting;

    SitePermission(String key, int titleRes, int summaryRes, int iconRes, boolean supportsAsk, SiteSetting defaultSetting) {
        this.key = key;
        this.prefKey = "site_permission_global_" + key;
        this.titleRes = titleRes;
        this.summaryRes = summaryRes;
        this.iconRes = iconRes;
        this.supportsAsk = supportsAsk;
        this.defaultSetting = defaultSetting;
    }

    /** The global setting this permission takes for a stored one: DEFAULT, or ASK where asking is not supported, fall back to the default. */
    public SiteSetting effective(SiteSetting setting) {
        if (setting == SiteSetting.DEFAULT || (setting == SiteSetting.ASK && !supportsAsk)) {
            return defaultSetting;
        }
        return setting;
    }

    /** A site's own setting: DEFAULT stays "no override", and ASK where asking is not supported becomes no override too. */
    public SiteSetting effectiveFor(SiteSetting setting) {
        if (setting == SiteSetting.ASK && !supportsAsk) {
            return SiteSetting.DEFAULT;
        }
        return setting;
    }
}
