/*
 * Sets the launcher badge to a notification count, but only when the app's manifest meta-data
 * allows it and the API level is below 26. isBadgeSettingEnabled reads the meta-data once and
 * caches the verdict in cachedBadgeSupport. updateBadgeCount counts active status-bar
 * notifications on API 23 to 25, or runs a query on the notification table below 23. It hands the
 * count to setBadgeCount, which checks both conditions again before calling BadgeApplier.
 */
package unnamed;
import kotlin.jvm.internal.DefaultConstructorMarker;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.BaseBundle;
import android.os.Build;
import android.service.notification.StatusBarNotification;

public final class BadgeCountUpdater implements BadgeUpdater {
   public final ApplicationServiceApi applicationService;
   public final NotificationQuerySource notificationManager;
   public final Source badgeBridge;
   public final int sdkVersion;
   /**
    * -1 means not yet read, 1 enabled and 0 disabled; it is never set back to -1, so later calls
    * take the cached branch.
    */
   public int cachedBadgeSupport;

   static {
      new BadgeCountUpdater.Companion(null);
   }

   public BadgeCountUpdater(ApplicationServiceApi applicationService, NotificationQuerySource notificationManager, Source badgeBridge, int sdkVersion, DefaultConstructorMarker marker) {
      this(applicationService, notificationManager, badgeBridge, sdkVersion);
   }

   public BadgeCountUpdater(ApplicationServiceApi applicationService, NotificationQuerySource notificationManager, Source badgeBridge) {
      // Takes the running device's API level; the other constructors let a caller supply one.
      this(applicationService, notificationManager, badgeBridge, Build.VERSION.SDK_INT);
   }

   private BadgeCountUpdater(ApplicationServiceApi applicationService, NotificationQuerySource notificationManager, Source badgeBridge, int sdkVersion) {
      this.applicationService = applicationService;
      this.notificationManager = notificationManager;
      this.badgeBridge = badgeBridge;
      this.sdkVersion = sdkVersion;
      this.cachedBadgeSupport = -1;
   }

   public final boolean isBadgeSettingEnabled() {
      ApplicationServiceApi service = this.applicationService;
      int cached = this.cachedBadgeSupport;
      boolean enabled = false;
      if (cached != -1) {
         if (cached == 1) {
            enabled = true;
         }

         return enabled;
      } else {
         try {
            Context context = ((com.onesignal.core.internal.application.impl.ApplicationService)service).e;
            PackageManager packageManager = context.getPackageManager();
            context = ((com.onesignal.core.internal.application.impl.ApplicationService)service).e;
            // 128 is PackageManager.GET_META_DATA, which is needed for applicationInfo.metaData to
            // be filled in.
            ApplicationInfo applicationInfo = packageManager.getApplicationInfo(context.getPackageName(), 128);
            BaseBundle metaData = applicationInfo.metaData;
            if (metaData != null) {
               // Only the exact string DISABLE turns badges off; a missing key makes getString
               // return null, which is not DISABLE, so it counts as enabled.
               this.cachedBadgeSupport = !"DISABLE".equals(metaData.getString("com.onesignal.BadgeCount")) ? 1 : 0;
            } else {
               this.cachedBadgeSupport = 1;
            }
         } catch (PackageManager.NameNotFoundException exception) {
            // If the package cannot be found, badges are switched off and that verdict is cached
            // as well.
            this.cachedBadgeSupport = 0;
            Logger4 logger = Logger4.INSTANCE;
            Logger4.log(LogSeverity.ERROR, "Error reading meta-data tag 'com.onesignal.BadgeCount'. Disabling badge setting.", exception);
         }

         boolean result = enabled;
         if (this.cachedBadgeSupport == 1) {
            result = true;
         }

         return result;
      }
   }

   public final void updateBadgeCount() {
      if (this.isBadgeSettingEnabled()) {
         com.onesignal.core.internal.application.impl.ApplicationService service = (com.onesignal.core.internal.application.impl.ApplicationService)this.applicationService;
         Context context = service.e;
         if (NotificationConstants.areNotificationsEnabled(context, null)) {
            int sdkVersion = this.sdkVersion;
            // API 26 and above skip both counting paths.
            if (sdkVersion < 26) {
               if (sdkVersion >= 23) {
                  Context appContext = service.e;
                  StatusBarNotification[] notifications = NotificationConstants.getActiveNotifications(appContext);
                  int count = 0;

                  // Group summaries are skipped, so a group counts only its children: three active
                  // notifications, one of them a summary, give a badge of 2.
                  for (StatusBarNotification notification : notifications) {
                     if (!NotificationConstants.isGroupSummary(notification)) {
                        count++;
                     }
                  }

                  this.setBadgeCount(count);
                  return;
               }

               MutableIntHolder counter = new MutableIntHolder();
               DatabaseHolder database = ((DatabaseProvider)this.badgeBridge).getDatabase();
               String whereClause = ((WhereClauseBuilder)this.notificationManager).buildWhereClause().toString();
               // NotificationCountCallback writes its tally into counter, and counter.value is
               // read right after the call returns.
               CommonUtils.queryAndInvoke(database, "notification", null, whereClause, null, null, String.valueOf(DefaultValueHolder.getDefaultLevel()), new NotificationCountCallback(counter), 122);
               this.setBadgeCount(counter.value);
            }
         }

      }
   }

   public final void setBadgeCount(int count) {
      // Checked again because this public method can be called directly, not only through
      // updateBadgeCount.
      if (this.isBadgeSettingEnabled() && this.sdkVersion < 26) {
         try {
            Context context = ((com.onesignal.core.internal.application.impl.ApplicationService)this.applicationService).e;
            BadgeApplier.apply(context, count);
         } catch (BadgeException ignored) {
            // The launcher could not take the badge; nothing else to do.
         }
      }
   }

   public static final class Companion {
      private Companion() {
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
