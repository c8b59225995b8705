/*
 * Keeps a fixed table linking Android permission names to app features and minimum SDK levels.
 * permissionsFor uses it to filter a caller's permissions. It keeps the entries for the given
 * feature whose minSdk is at most sdkInt, collects their permission names, then returns the
 * requested names found in that set, after passing them through toSet and sorted.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class PermissionRegistry {
  /**
   * One permission can appear under several features, such as CAMERA for BarcodeScanner and
   * QuickSearch. Filtering is by feature, so such rows never clash.
   */
  public static final List PERMISSIONS = ArrayUtils.asList(
      new PermissionEntry("android.permission.CAMERA", "BarcodeScanner", "Scan barcode", true, 1),
      new PermissionEntry("android.permission.CAMERA", "QuickSearch", "Web camera capture", false, 1),
      new PermissionEntry("android.permission.RECORD_AUDIO", "SoundWave", "Spectrum analyzer", false, 1),
      new PermissionEntry("android.permission.RECORD_AUDIO", "QuickSearch", "Web microphone capture", false, 1),
      new PermissionEntry("android.permission.ACCESS_FINE_LOCATION", "QuickSearch", "Web geolocation", false, 1),
      new PermissionEntry("android.permission.ACCESS_COARSE_LOCATION", "QuickSearch", "Approximate web geolocation", false, 1),
      new PermissionEntry("android.permission.POST_NOTIFICATIONS", "SoundWave", "Foreground playback status", false, 33),
      new PermissionEntry("android.permission.POST_NOTIFICATIONS", "BurnFix", "Foreground display-test status", false, 33),
      new PermissionEntry("android.permission.POST_NOTIFICATIONS", "QuickSearch", "Download status", false, 33),
      new PermissionEntry("android.permission.POST_NOTIFICATIONS", "DeviceCare", "Maintenance reminder status", false, 33),
      new PermissionEntry("android.permission.BLUETOOTH_CONNECT", "DeviceCare", "Connected-device inspection", false, 31),
      new PermissionEntry("android.permission.ACCESS_FINE_LOCATION", "DeviceCare", "Wi-Fi security inspection", false, 1),
      new PermissionEntry("android.permission.ACCESS_COARSE_LOCATION", "DeviceCare", "Wi-Fi security inspection", false, 1),
      new PermissionEntry("android.permission.POST_NOTIFICATIONS", "TorlelioGold", "Membership status", false, 33),
      new PermissionEntry("android.permission.READ_MEDIA_IMAGES", "QuickSearch", "Wallpaper import", false, 33),
      new PermissionEntry("android.permission.READ_MEDIA_VISUAL_USER_SELECTED", "QuickSearch", "Selected wallpaper import", false, 34));

  public static ArrayList permissionsFor(String feature, Collection permissions, int sdkInt) {
    Iterable iterable = PERMISSIONS;
    ArrayList eligible = new ArrayList();
    for (Object item : iterable) {
      PermissionEntry entry = (PermissionEntry) item;
      // Feature comparison is null-safe; an entry with minSdk 34 is dropped when sdkInt is 33.
      if (Intrinsics.areEqual(entry.feature, feature) && sdkInt >= entry.minSdk) {
        eligible.add(item);
      }
    }

    // The set gives constant-time contains checks and holds each permission name once even when
    // several eligible rows share it.
    LinkedHashSet allowed = new LinkedHashSet();
    for (Object item : eligible) {
      allowed.add(((PermissionEntry) item).permission);
    }

    // An unknown feature leaves allowed empty, and empty permissions leaves nothing to scan;
    // either way the result is an empty list.
    Iterable source = CollectionUtils.toSet((Iterable) permissions);
    ArrayList result = new ArrayList();
    Iterable sorted = (Iterable) CollectionUtils.sorted(source);
    for (Object item : sorted) {
      // Each item is cast to String, so the collection must hold permission name strings.
      if (allowed.contains((String) item)) {
        result.add(item);
      }
    }

    return result;
  }
}
