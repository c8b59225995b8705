/*
 * Builds and posts the system notifications for one download at a time: a progress notification
 * while it runs, then a completion or a failure notification that replaces it. Each download id
 * maps to three notification ids, one per kind, so later calls can update or cancel the right one.
 * showDownloadProgress throttles redraws through a static map that is shared by every instance and
 * guarded by a static lock, and cancelNotifications clears that map entry. Every button on a
 * notification sends a broadcast built by createActionIntent. The completion notification can also
 * carry an action that opens the saved file.
 */
package unnamed;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.quicksearch.activity.DownloadsActivity;
import com.torlelio.superapp.features.quicksearch.activity.LockedDownloadsActivity;
import com.torlelio.superapp.features.quicksearch.browser.download.DownloadActionReceiver;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import np.NPFog;

public final class DownloadNotificationManager {

    public static final String DOWNLOAD_PROGRESS_CHANNEL = "download_progress_channel";
    public static final String DOWNLOAD_COMPLETE_CHANNEL = "download_complete_channel";

    public static final String ACTION_PAUSE_DOWNLOAD = "com.torlelio.superapp.PAUSE_DOWNLOAD";
    public static final String ACTION_RESUME_DOWNLOAD = "com.torlelio.superapp.RESUME_DOWNLOAD";
    public static final String ACTION_CANCEL_DOWNLOAD = "com.torlelio.superapp.CANCEL_DOWNLOAD";
    public static final String ACTION_RETRY_DOWNLOAD = "com.torlelio.superapp.RETRY_DOWNLOAD";

    /**
     * Minimum gap between two progress redraws of one download when its status stays the same and
     * only its progress changes.
     */
    private static final long PROGRESS_REDRAW_MIN_INTERVAL_MS = 900L;

    public final Context context;
    public final NotificationManagerCompat notifier;

    /**
     * Static, so every instance guards the same map with it.
     */
    public static final Object lock = new Object();

    /**
     * Maps each download id to its last drawn progress emission. Entries are added only by
     * showDownloadProgress and removed only by cancelNotifications.
     */
    public static final LinkedHashMap<String, ProgressEmission> activeDownloads = new LinkedHashMap<>();

    /**
     * Creating a channel whose id already exists only updates its name and description, so
     * building several instances is harmless. The progress channel is low importance with no
     * sound, vibration or badge; the completion channel is default importance with a badge.
     */
    public DownloadNotificationManager(Context context) {
        this.context = context;
        this.notifier = NotificationManagerCompat.from(context);

        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        NotificationChannel progressChannel = new NotificationChannel(
                DOWNLOAD_PROGRESS_CHANNEL,
                context.getString(NPFog.d(2091191760)),
                NotificationManager.IMPORTANCE_LOW
        );
        progressChannel.setDescription(context.getString(NPFog.d(2091191763)));
        progressChannel.setSound(null, null);
        progressChannel.enableVibration(false);
        progressChannel.setShowBadge(false);

        NotificationChannel completeChannel = new NotificationChannel(
                DOWNLOAD_COMPLETE_CHANNEL,
                context.getString(NPFog.d(2091191795)),
                NotificationManager.IMPORTANCE_DEFAULT
        );
        completeChannel.setDescription(context.getString(NPFog.d(2091191794)));
        completeChannel.setShowBadge(true);

        manager.createNotificationChannel(progressChannel);
        manager.createNotificationChannel(completeChannel);
    }

    /**
     * The throttle decision is made under the lock, and all building and posting happens outside
     * it.
     */
    public final void showDownloadProgress(DownloadItem item) {
        long now = System.currentTimeMillis();

        // Skip redraws when nothing changed or the previous one was too recent
        synchronized (DownloadNotificationManager.lock) {
            ProgressEmission prev = DownloadNotificationManager.activeDownloads.get(item.id);
            DownloadStatus prevStatus = prev != null ? prev.status : null;
            boolean statusChanged = prevStatus != item.status;
            boolean progressUnchanged = prev != null && prev.progress == item.progress;
            // A first emission or a status change always redraws. With an unchanged status, the
            // same progress is skipped, and so is a new progress within 900 ms. Example: 40% drawn
            // at t=1000, 41% at t=1500 is skipped, 42% at t=2000 is drawn.
            if (prev != null && !statusChanged) {
                if (progressUnchanged) return;
                if (now - prev.atMillis < PROGRESS_REDRAW_MIN_INTERVAL_MS) return;
            }
            // Stored only when a redraw goes ahead, so the 900 ms window counts from the last
            // drawn emission, not from the last skipped call.
            DownloadNotificationManager.activeDownloads.put(item.id,
                    new ProgressEmission(item.status, item.progress, now));
        }
        DownloadItem it = item;

        Context ctx = this.context;
        String downloadId = it.id;
        long downloadedBytes = it.downloadedBytes;
        DownloadStatus status = it.status;
        long totalBytes = it.totalBytes;
        int progress = it.progress;
        // The mask keeps the id in 0..32767. Example: a hashCode of 5 gives 10005. The +20000 and
        // +30000 variants used for completion and failure can never equal this for the same
        // download.
        int notificationId = (Math.abs(downloadId.hashCode()) + 10000) & 0x7FFF;

        Intent openIntent;
        // Locked downloads open the locked list; all others open the normal downloads list.
        if (it.accessLevel == AccessLevel.LOCKED) {
            openIntent = new Intent(ctx, LockedDownloadsActivity.class);
        } else {
            openIntent = new Intent(ctx, DownloadsActivity.class);
        }
        // The notification id doubles as the request code, so each download keeps its own content
        // PendingIntent.
        PendingIntent contentPendingIntent = PendingIntent.getActivity(ctx, notificationId, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, DOWNLOAD_PROGRESS_CHANNEL);
        builder.setSmallIcon(R.drawable.ic_downloads);
        builder.setContentTitle(it.fileName);
        builder.setContentIntent(contentPendingIntent);
        // Can be turned off again below for the paused branch.
        boolean ongoing = DownloadStateSets.ongoingStatuses.contains(status);
        builder.setOngoing(ongoing);
        builder.setAutoCancel(false);
        builder.setOnlyAlertOnce(true);
        builder.setSilent(true);
        builder.setPriority(-1);
        builder.setCategory("progress");

        int sdkInt = Build.VERSION.SDK_INT;
        // Asks for promoted ongoing display only on SDK 35 and above, and only for statuses in
        // promotedStatuses.
        if (DownloadStateSets.promotedStatuses.contains(status)) {
            if (sdkInt >= 35) {
                Bundle extras = builder.getExtras();
                extras.putBoolean("android.requestPromotedOngoing", true);
            }
        }

        String progressText;
        // Example: 1536 of 3072 bytes at 50 gives "1.5 KB / 3.0 KB (50%)". With an unknown total,
        // the text is the downloaded size followed by a string resource.
        if (totalBytes > 0) {
            String downloadedStr = DownloadNotificationManager.formatSize(downloadedBytes);
            String totalStr = DownloadNotificationManager.formatSize(totalBytes);
            progressText = new StringBuilder(downloadedStr).append(" / ").append(totalStr).append(" (").append(progress).append("%)").toString();
        } else {
            progressText = Errors.concat(DownloadNotificationManager.formatSize(downloadedBytes), " ", ctx.getString(NPFog.d(2091191771)));
        }

        String shortText;
        if (totalBytes > 0) {
            shortText = Errors.concatIntWithSuffix(progress, "%");
        } else {
            shortText = DownloadNotificationManager.formatSize(downloadedBytes);
        }

        // A total of zero or less means the size is unknown, so the bar cannot show a fraction.
        boolean indeterminate = totalBytes <= 0;

        // Branches on the enum position, so reordering DownloadStatus constants changes which
        // layout each status gets. Any other status returns without posting, though its emission
        // has already been stored.
        switch (status.ordinal()) {
            // Indeterminate bar with a status label and a sub-label, offering only Cancel.
            case 0: {
                String statusLabel = ctx.getString(NPFog.d(2091191762));
                statusLabel.getClass();
                builder.setContentText(statusLabel);
                builder.setSubText(ctx.getString(NPFog.d(2091191765)));
                builder.setShortCriticalText(shortText);
                DownloadNotificationManager.applyProgress(builder, progress, true);
                addCancelAction(builder, downloadId, notificationId);
                break;
            }
            // Running with byte counts; the bar is determinate only when the total is known.
            // Offers Pause and Cancel.
            case 1: {
                builder.setContentText(progressText);
                builder.setSubText(shortText);
                builder.setShortCriticalText(shortText);
                DownloadNotificationManager.applyProgress(builder, progress, indeterminate);
                Intent pauseIntent = createActionIntent(downloadId, ACTION_PAUSE_DOWNLOAD);
                Context context = this.context;
                // Pause uses request code notificationId+100, and Cancel becomes
                // notificationId+301, so they do not clash with the content intent.
                PendingIntent pausePending = PendingIntent.getBroadcast(context, notificationId + 100, pauseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.addAction(R.drawable.ic_pause_download, context.getString(R.string.download_dialog_pause), pausePending);
                addCancelAction(builder, downloadId, notificationId + 1);
                break;
            }
            // Prefixes a status label to the byte text and always shows an indeterminate bar.
            // Offers Pause and Cancel.
            case 2: {
                String statusLabel = ctx.getString(NPFog.d(2091191773));
                statusLabel.getClass();
                StringBuilder text = new StringBuilder(statusLabel);
                text.append(" - ");
                text.append(progressText);
                builder.setContentText(text.toString());
                builder.setSubText(statusLabel);
                builder.setShortCriticalText(shortText);
                DownloadNotificationManager.applyProgress(builder, progress, true);
                Intent pauseIntent = createActionIntent(downloadId, ACTION_PAUSE_DOWNLOAD);
                Context context = this.context;
                PendingIntent pausePending = PendingIntent.getBroadcast(context, notificationId + 100, pauseIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.addAction(R.drawable.ic_pause_download, context.getString(R.string.download_dialog_pause), pausePending);
                addCancelAction(builder, downloadId, notificationId + 1);
                break;
            }
            // Paused: a labelled byte text and a determinate bar, with Resume at request code +200
            // and Cancel.
            case 3: {
                builder.setContentText(ctx.getString(NPFog.d(2091191764)) + ": " + progressText);
                builder.setSubText(shortText);
                builder.setShortCriticalText(shortText);
                // Overrides the ongoing flag chosen from ongoingStatuses, so the user can dismiss
                // the paused notification.
                builder.setOngoing(false);
                DownloadNotificationManager.applyProgress(builder, progress, false);
                Intent resumeIntent = createActionIntent(downloadId, ACTION_RESUME_DOWNLOAD);
                PendingIntent resumePending = PendingIntent.getBroadcast(ctx, notificationId + 200, resumeIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                builder.addAction(R.drawable.ic_resume_download, ctx.getString(NPFog.d(2091191800)), resumePending);
                addCancelAction(builder, downloadId, notificationId + 1);
                break;
            }
            default:
                return;
        }

        // Posting throws SecurityException when notification permission is denied; it is logged
        // and the call returns normally.
        try {
            this.notifier.notify(notificationId, builder.build());
        } catch (SecurityException e) {
            Log.e("DownloadNotificationManager", "showDownloadProgress: permission denied", e);
        }
    }

    /**
     * Uses the +20000 id and first removes the +10000 progress notification of the same download.
     */
    public final void showDownloadCompleted(DownloadItem item) {
        DownloadItem it = item;

        Context ctx = this.context;
        String finalPath = it.filePath;
        String downloadId = it.id;
        int notificationId = (Math.abs(downloadId.hashCode()) + 20000) & 0x7FFF;
        int progressNotificationId = (Math.abs(downloadId.hashCode()) + 10000) & 0x7FFF;

        NotificationManagerCompat notifManager = this.notifier;
        // Done before posting so the progress notification and the result notification never
        // appear together.
        notifManager.cancel(null, progressNotificationId);

        Intent openIntent = new Intent(ctx, DownloadsActivity.class);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(ctx, notificationId, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, DOWNLOAD_COMPLETE_CHANNEL);
        builder.setSmallIcon(R.drawable.ic_downloads);
        builder.setContentTitle(ctx.getString(NPFog.d(2091191788)));
        builder.setContentText(it.fileName);
        builder.setSubText(DownloadNotificationManager.formatSize(it.totalBytes));
        builder.setContentIntent(contentPendingIntent);
        builder.setAutoCancel(true);
        builder.setPriority(0);
        builder.setCategory("status");

        AccessLevel accessLevel = it.accessLevel;
        AccessLevel accessLevel2 = AccessLevel.LOCKED;
        boolean accessLevelLocked = accessLevel == accessLevel2;

        // Determine if we have a usable result and show appropriate action
        if (!accessLevelLocked) {
            boolean hasFile;
            boolean isLockedDownload = accessLevel == accessLevel2;
            if (isLockedDownload) {
                File lockedFile = finalPath != null
                        ? new File(finalPath)
                        : AppHelper.getLockedFile(ctx, it.fileName, downloadId);
                hasFile = lockedFile.exists();
            } else if (finalPath != null && StringUtils2.startsWith(finalPath, "content://", false)) {
                Uri fileUri = Uri.parse(finalPath);
                fileUri.getClass();
                hasFile = AppHelper.isUriReadable(ctx, fileUri);
            } else if (finalPath != null) {
                hasFile = new File(finalPath).exists();
            } else {
                // With no stored path, only below SDK 29 does it look for the file name in the
                // public Downloads folder, creating that folder if needed. On 29 and above, the
                // file is treated as missing.
                boolean isBelow = Build.VERSION.SDK_INT < 29;
                if (isBelow) {
                    String fileName = it.fileName;
                    fileName.getClass();
                    File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                    if (!downloadsDir.exists()) {
                        downloadsDir.mkdirs();
                    }
                    File candidate = new File(downloadsDir, fileName);
                    hasFile = candidate.exists();
                } else {
                    hasFile = false;
                }
            }
            if (hasFile) {
                Intent openFileIntent = null;

                try {
                    boolean isQOrAbove = Build.VERSION.SDK_INT >= 29;
                    if (isQOrAbove && finalPath != null && StringUtils2.startsWith(finalPath, "content://", false)) {
                        Uri fileUri = Uri.parse(finalPath);
                        fileUri.getClass();
                        String fileName = it.fileName;
                        String mimeType = DownloadNotificationManager.mimeTypeOf(fileName);
                        boolean mimeTypeBlank = StringUtils.isBlank(mimeType);
                        if (mimeTypeBlank) {
                            mimeType = null;
                        }
                        String mime = mimeType != null ? mimeType : "*/*";

                        Intent intent = new Intent("android.intent.action.VIEW");
                        intent.setDataAndType(fileUri, mime);
                        ClipData clip = ClipData.newUri(ctx.getContentResolver(), "shared_file", fileUri);
                        intent.setClipData(clip);
                        // Flag value 1 is FLAG_GRANT_READ_URI_PERMISSION. Together with the
                        // ClipData, it lets the viewing app read the URI. NEW_TASK is needed
                        // because the intent starts outside an activity.
                        intent.addFlags(1);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        openFileIntent = intent;
                    } else {
                        File fileObj = null;
                        boolean hasFinalPath = finalPath != null && !StringUtils2.startsWith(finalPath, "content://", false);
                        if (hasFinalPath) {
                            fileObj = new File(finalPath);
                        } else if (Build.VERSION.SDK_INT < 29) {
                            String fileName = it.fileName;
                            fileName.getClass();
                            File downloadsDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
                            if (!downloadsDir.exists()) {
                                downloadsDir.mkdirs();
                            }
                            fileObj = new File(downloadsDir, fileName);
                        }
                        if (fileObj != null && fileObj.exists()) {
                            String fileName = it.fileName;
                            Uri shareUri = AppHelper.getShareUri(ctx, fileObj, null);
                            String mime = DownloadNotificationManager.mimeTypeOf(fileName);
                            openFileIntent = AppHelper.createViewIntent(ctx, shareUri, mime, true);
                        }
                    }
                } catch (Exception e) {
                    // Any failure while building the intent leaves it null, so the notification is
                    // posted without the open action.
                    Log.e("DownloadNotificationManager", "createOpenFileIntent: error", e);
                }

                if (openFileIntent != null) {
                    Intent openIntentForAction = openFileIntent;
                    // Request code notificationId+10 keeps the open action apart from the content
                    // intent of the same notification.
                    PendingIntent openPending = PendingIntent.getActivity(ctx, notificationId + 10, openIntentForAction, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
                    builder.addAction(R.drawable.ic_downloads, ctx.getString(NPFog.d(2091191802)), openPending);
                }
            }
        }

        try {
            this.notifier.notify(notificationId, builder.build());
        } catch (SecurityException e) {
            Log.e("DownloadNotificationManager", "showDownloadCompleted: permission denied", e);
        }
    }

    /**
     * Shows download failed notification with retry option.
     */
    public final void showDownloadFailed(DownloadItem item) {
        DownloadItem it = item;

        Context ctx = this.context;
        String downloadId = it.id;
        int notificationId = (Math.abs(downloadId.hashCode()) + 30000) & 0x7FFF;
        int progressNotificationId = (Math.abs(downloadId.hashCode()) + 10000) & 0x7FFF;
        NotificationManagerCompat notifManager = this.notifier;
        // Removes the progress notification but leaves the throttle entry in place; only
        // cancelNotifications clears it.
        notifManager.cancel(null, progressNotificationId);

        Intent openIntent = new Intent(ctx, DownloadsActivity.class);
        PendingIntent contentPendingIntent = PendingIntent.getActivity(ctx, notificationId, openIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        String errorMsg = it.errorMessage;
        // Messages over 50 characters are cut to their first 50 plus "...", so an 80-character
        // message shows as 53 characters. A null message uses a string resource.
        String displayError = errorMsg != null
                ? (errorMsg.length() > 50 ? StringUtils.take(50, errorMsg).concat("...") : errorMsg)
                : ctx.getString(NPFog.d(2091191780));
        displayError.getClass();

        NotificationCompat.Builder builder = new NotificationCompat.Builder(ctx, DOWNLOAD_COMPLETE_CHANNEL);
        builder.setSmallIcon(R.drawable.ic_downloads);
        builder.setContentTitle(ctx.getString(NPFog.d(2091191781)));
        builder.setContentText(it.fileName);
        builder.setSubText(displayError);
        builder.setContentIntent(contentPendingIntent);
        builder.setAutoCancel(true);
        builder.setPriority(0);
        builder.setCategory("err");

        Intent retryIntent = createActionIntent(downloadId, ACTION_RETRY_DOWNLOAD);
        // Request code notificationId+400 keeps Retry apart from the other PendingIntents of this
        // download.
        PendingIntent retryPending = PendingIntent.getBroadcast(ctx, notificationId + 400, retryIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        builder.addAction(R.drawable.ic_refresh, ctx.getString(NPFog.d(2091191801)), retryPending);

        try {
            this.notifier.notify(notificationId, builder.build());
        } catch (SecurityException e) {
            Log.e("DownloadNotificationManager", "showDownloadFailed: permission denied", e);
        }
    }

    /**
     * Creates an action intent for notification action buttons.
     */
    public final Intent createActionIntent(String downloadId, String action) {
        // Explicit component, so only DownloadActionReceiver gets the broadcast; the action string
        // and the "download_id" extra tell it which download to act on.
        Intent intent = new Intent(this.context, DownloadActionReceiver.class);
        intent.setAction(action);
        intent.putExtra("download_id", downloadId);

        return intent;
    }

    /**
     * Adds a cancel action to the notification.
     */
    public final void addCancelAction(NotificationCompat.Builder builder, String downloadId, int requestCode) {
        Intent cancelIntent = createActionIntent(downloadId, ACTION_CANCEL_DOWNLOAD);
        Context context = this.context;
        // Callers pass notificationId or notificationId+1, which gives offsets +300 or +301.
        PendingIntent cancelPending = PendingIntent.getBroadcast(context, requestCode + 300, cancelIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);

        builder.addAction(R.drawable.ic_cancel_download, context.getString(NPFog.d(2091191807)), cancelPending);
    }

    /**
     * Cancels notifications for a download.
     */
    public final void cancelNotifications(String downloadId) {
        // Throws NullPointerException on a null id before any state or notification is touched.
        downloadId.getClass();

        synchronized (lock) {
            // Dropping the entry means the next progress call for this id draws at once instead of
            // being throttled.
            ProgressEmission prev = DownloadNotificationManager.activeDownloads.remove(downloadId);
        }

        // Cancels the progress, completion and failure notifications, using the same three offsets
        // the show methods use.
        int notificationId = (Math.abs(downloadId.hashCode()) + 10000) & 0x7FFF;
        this.notifier.cancel(null, notificationId);

        notificationId = (Math.abs(downloadId.hashCode()) + 20000) & 0x7FFF;
        this.notifier.cancel(null, notificationId);

        notificationId = (Math.abs(downloadId.hashCode()) + 30000) & 0x7FFF;
        this.notifier.cancel(null, notificationId);
    }

    /** deleteDownload's name for cancelNotifications. */
    public final void remove(String downloadId) {
        cancelNotifications(downloadId);
    }

    /**
     * Formats file size for display.
     */
    public static String formatSize(long bytes) {
        // Zero and negative sizes both give "0 B".
        if (bytes <= 0) return "0 B";
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        int unitIndex = 0;
        double size = bytes;
        // Divides by 1024 until the value is below 1024, stopping at TB. Example: 1536 bytes gives
        // 1.5 KB, and 2^50 bytes gives 1024.0 TB.
        while (size >= 1024 && unitIndex < units.length - 1) {
            size /= 1024;
            unitIndex++;
        }
        // Uses the default locale, so the decimal separator follows the device settings.
        return String.format("%.1f %s", size, units[unitIndex]);
    }

    public static void applyProgress(NotificationCompat.Builder builder, int progress, boolean indeterminate) {
        // Progress is passed through MathUtils.clamp with bounds 0 and 100 before either bar is
        // set.
        int safeProgress = MathUtils.clamp(progress, 0, 100);
        // On SDK 36 and above, a ProgressStyle is attached as well.
        if (Build.VERSION.SDK_INT >= 36) {
            NotificationCompat.ProgressStyle seedStyle = new NotificationCompat.ProgressStyle();
            seedStyle.setStyledByProgress(true);
            // One segment spanning the whole 0..100 range.
            seedStyle.setProgressSegments(java.util.Collections.singletonList(new NotificationCompat.ProgressStyle.Segment(100)));
            seedStyle.setProgress(safeProgress);
            seedStyle.setProgressIndeterminate(indeterminate);
            builder.setStyle(seedStyle);
        }
        // Always set as well, so renderers that ignore ProgressStyle still show a bar.
        builder.setProgress(100, safeProgress, indeterminate);
    }

    /**
     * Determines MIME type for intent.
     */
    public static String mimeTypeOf(String fileName) {
        String ext = "";
        int lastDot = StringUtils.lastIndexOf(fileName, '.', 0, 6);
        if (lastDot > 0) {
            int i = lastDot + 1;
            ext = fileName.substring(i);
        }
        String extLower = ext.toLowerCase(Locale.ROOT);
        extLower.getClass();
        // Matching is case-insensitive because of the ROOT-locale lowercase. Example: "clip.MP4"
        // gives "mp4", which maps to video/mp4.
        switch (extLower) {
            case "mp4": return "video/mp4";
            case "mkv": return "video/x-matroska";
            case "avi": return "video/x-msvideo";
            case "mov": return "video/quicktime";
            case "flv": return "video/x-flv";
            case "f4v": return "video/x-f4v";
            case "wmv": return "video/x-ms-wmv";
            case "webm": return "video/webm";
            case "ts": return "video/mp2t";
            case "mts": return "video/mp2t";
            case "m2ts": return "video/mp2t";
            case "mpg": return "video/mpeg";
            case "mpeg": return "video/mpeg";
            case "mpe": return "video/mpeg";
            case "vob": return "video/dvd";
            case "asf": return "video/x-ms-asf";
            case "divx": return "video/divx";
            case "ogv": return "video/ogg";
            case "ogm": return "video/ogg";
            case "mp3": return "audio/mpeg";
            case "m4a": return "audio/mp4";
            case "aac": return "audio/aac";
            case "ogg": return "audio/ogg";
            case "wav": return "audio/wav";
            case "flac": return "audio/flac";
            case "wma": return "audio/x-ms-wma";
            case "ape": return "audio/ape";
            case "alac": return "audio/alac";
            case "opus": return "audio/opus";
            case "weba": return "audio/webm";
            case "aiff": return "audio/aiff";
            case "aif": return "audio/aiff";
            case "amr": return "audio/amr";
            case "gif": return "image/gif";
            case "png": return "image/png";
            case "jpg": return "image/jpeg";
            case "jpeg": return "image/jpeg";
            case "webp": return "image/webp";
            case "pdf": return "application/pdf";
            case "txt": return "text/plain";
            case "zip": return "application/zip";
            case "apk": return "application/vnd.android.package-archive";
            case "rar": return "application/x-rar-compressed";
            default: return "*/*";
        }
    }
}
