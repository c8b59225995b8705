/*
 * Handles downloads that a WebView hands to onDownloadStart, vets them, then queues them with the
 * shared DownloadManager. onDownloadStart runs its gates in order: downloads flag, valid URL,
 * direct-playback classification, site auto-download permission and the Wi-Fi-only preference. It
 * then names the file with resolveFileName and adds a warning from isRiskyDownload. Finally it
 * either queues at once or asks in a dialog whose buttons pick public or locked storage.
 * enqueueDownload does the final locked-target and duplicate-name checks before calling
 * DownloadManager. Every outcome is reported through showMessage rather than returned.
 */
package unnamed;
import kotlin.jvm.functions.Function0;
import unnamed.FeatureFlags;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.Uri;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.URLUtil;

import com.torlelio.nextui.dialog.AlertDialogBuilder;
import com.torlelio.superapp.R;

import java.util.Arrays;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import np.NPFog;

public final class DownloadStarter implements DownloadListener {
    public final Context context;
    public final View view;
    public final View anchorView;
    public final Function0 messageHandler;
    /**
     * Invoked for a cookie string only when a download is queued without the dialog. A null
     * provider passes null cookies.
     */
    public final Function0 cookieProvider;
    public final DownloadManager downloader;

    public DownloadStarter(Context context, View view, View relativeToView, Function0 messageHandler, SwitchableSupplier cookieProvider) {
        // throw null raises NullPointerException for a missing view, since every message is
        // anchored on it.
        if (view == null) {
            throw null;
        }
        this.context = context;
        this.view = view;
        this.anchorView = relativeToView;
        this.messageHandler = messageHandler;
        this.cookieProvider = cookieProvider;
        this.downloader = DownloadManager.getInstance(context);
    }

    /**
     * Divides by 1024 until the value is below 1024 or the unit reaches TB. Example: 1,572,864
     * bytes becomes 1536.0 KB, then 1.5 MB, shown as "1.5 MB". Zero or negative sizes return a
     * resource string. String.format uses the default locale, so the decimal mark can be a comma.
     */
    public final String formatFileSize(long sizeBytes) {
        if (sizeBytes <= 0) {
            String string = this.context.getString(NPFog.d(2091191791));
            string.getClass();
            return string;
        }
        double size = sizeBytes;
        int unitIndex = 0;
        String[] units = {"B", "KB", "MB", "GB", "TB"};
        // The unitIndex cap keeps very large sizes in TB, so 2^50 bytes gives "1024.0 TB".
        while (size >= 1024.0 && unitIndex < 4) {
            size /= 1024.0;
            unitIndex++;
        }
        String format = String.format("%.1f %s", Arrays.copyOf(new Object[]{Double.valueOf(size), units[unitIndex]}, 2));
        format.getClass();
        return format;
    }

    public final void showMessage(String text) {
        AppHelper.showAnchoredMessage(this.view, text, this.messageHandler, this.anchorView, 16);
    }

    /**
     * A locked target needs the lockedDownloadsEnabled flag and NetworkMonitor.isOnline, otherwise
     * a dialog is shown and nothing is queued. Any exception on the way ends in a generic failure
     * message instead of propagating.
     */
    public final void enqueueDownload(AccessLevel target, String url, String filename, String userAgent, String cookies) {
        String string;
        Context context = this.context;
        try {
            if (target == AccessLevel.LOCKED) {
                FeatureFlag feature = SecuritySettings.lockedDownloadsEnabled;
                feature.getClass();
                FeatureFlags flagStore = FeatureFlags.INSTANCE;
                if (!((Boolean) FeatureFlags.get(feature)).booleanValue() || !NetworkMonitor.isOnline) {
                    AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, 0, 2, null);
                    alertDialogBuilder.setTitle(context.getString(NPFog.d(2091192001)));
                    alertDialogBuilder.setMessage(context.getString(NPFog.d(2091192000)));
                    alertDialogBuilder.setNegativeButton(context.getString(NPFog.d(2091192238)), null);
                    alertDialogBuilder.setPositiveButton(context.getString(NPFog.d(2091192239)), new DialogClickListener3(this, (byte) 19)).show();
                    return;
                }
            }
            // Only the CANCEL policy blocks a taken file name. Other policies let duplicates
            // through to DownloadManager.
            DuplicatePolicy resultCode = DuplicatePolicy.fromPreferences();
            DuplicatePolicy cancel = DuplicatePolicy.CANCEL;
            DownloadManager downloadManager = this.downloader;
            if (resultCode == cancel && downloadManager.isFileNameTaken(filename, target)) {
                string = context.getString(NPFog.d(2091191783));
                string.getClass();
                showMessage(string);
                return;
            }
            downloadManager.enqueueDownload(target, url, filename, userAgent, cookies);
            // On success the message is followed by a space and the file name.
            showMessage(context.getString(NPFog.d(2091191777)) + " " + filename);
        } catch (Exception e) {
            string = context.getString(NPFog.d(2091191776));
            string.getClass();
            showMessage(string);
        }
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimeType, long contentLength) {
        String str;
        Context context = this.context;
        FeatureFlag feature = BrowserFeatureFlags.downloads;
        feature.getClass();
        FeatureFlags flagStore = FeatureFlags.INSTANCE;
        if (!((Boolean) FeatureFlags.get(feature)).booleanValue()) {
            String string = context.getString(NPFog.d(2091191776));
            string.getClass();
            showMessage(string);
            return;
        }
        // A null or invalid URL is rejected before classification.
        if (url == null || !URLUtil.isValidUrl(url)) {
            String string2 = context.getString(R.string.invalid_download_url);
            string2.getClass();
            showMessage(string2);
            return;
        }
        // Only URLs classified as PlaybackType.DIRECT continue. Others get the same invalid-URL
        // message.
        if (StreamSourceClassifier.classifyDirectPlayback(url, mimeType) != PlaybackType.DIRECT) {
            String string3 = context.getString(R.string.invalid_download_url);
            string3.getClass();
            showMessage(string3);
            return;
        }
        // A site block applies only while SitePermissionStore's feature is enabled.
        if (SitePermissionStore.isFeatureEnabled() && SitePermissionStore.resolveSetting(SitePermission.AUTO_DOWNLOADS, url).setting == PermissionState.BLOCK) {
            String string4 = context.getString(NPFog.d(2091190567));
            string4.getClass();
            showMessage(string4);
            return;
        }
        boolean isConnected = false;
        // The Wi-Fi test runs only when the download-preferences flag is on and
        // browser_download_wifi_only is true. A missing connectivity manager, active network or
        // capabilities counts as not on Wi-Fi, so the download is refused.
        if (((Boolean) FeatureFlags.get(BrowserFeatureFlags.downloadPreferences)).booleanValue() && DataStorePreferenceManager.INSTANCE.getBoolean("browser_download_wifi_only", false)) {
            Object systemService = context.getSystemService("connectivity");
            ConnectivityManager connectivityManager = systemService instanceof ConnectivityManager ? (ConnectivityManager) systemService : null;
            Network activeNetwork;
            NetworkCapabilities networkCapabilities;
            if (connectivityManager != null && (activeNetwork = connectivityManager.getActiveNetwork()) != null && (networkCapabilities = connectivityManager.getNetworkCapabilities(activeNetwork)) != null) {
                // Transport 1 is NetworkCapabilities.TRANSPORT_WIFI.
                isConnected = networkCapabilities.hasTransport(1);
            }
            if (!isConnected) {
                String string5 = context.getString(NPFog.d(2091191770));
                string5.getClass();
                showMessage(string5);
                return;
            }
        }
        try {
            String resolveFileName = DownloadStarter.resolveFileName(url, contentDisposition, mimeType);
            String formatFileSize = formatFileSize(contentLength);
            com.google.gson.Gson codec = SitePrivacyRules.gson;
            FeatureFlag warningFeature = BrowserFeatureFlags.suspiciousDownloadWarnings;
            // The warning is appended only when the preference is on (it defaults to true), the
            // feature flag is on and the file looks risky. Otherwise str stays empty.
            if (!DataStorePreferenceManager.INSTANCE.getBoolean("security_privacy_warn_suspicious_downloads", true) || !((Boolean) FeatureFlags.get(warningFeature)).booleanValue() || !DownloadStarter.isRiskyDownload(resolveFileName, mimeType)) {
                str = "";
            } else {
                str = "\n\n" + context.getString(NPFog.d(2091190274));
            }
            // Visibility ordinal 0 maps to PUBLIC and 1 to LOCKED. Any other ordinal throws
            // NoWhenBranchMatchedException, which the catch below turns into a failure message.
            int ordinal = AudioState.getDownloadVisibility().ordinal();
            AccessLevel target;
            if (ordinal == 0) {
                target = AccessLevel.PUBLIC;
            } else if (ordinal == 1) {
                target = AccessLevel.LOCKED;
            } else {
                throw new kotlin.NoWhenBranchMatchedException();
            }
            // The dialog is skipped only when the preferences flag is on and
            // browser_download_ask_before is false. That preference defaults to true, so the
            // default is to ask.
            if (!(!((Boolean) FeatureFlags.get(BrowserFeatureFlags.downloadPreferences)).booleanValue() || DataStorePreferenceManager.INSTANCE.getBoolean("browser_download_ask_before", true))) {
                Function0 action = this.cookieProvider;
                enqueueDownload(target, url, resolveFileName, userAgent, action != null ? (String) action.invoke() : null);
                return;
            }
            // The alternative is the other storage level. It is offered as the neutral button only
            // while locked downloads are enabled.
            AccessLevel alternative = target == AccessLevel.PUBLIC ? AccessLevel.LOCKED : AccessLevel.PUBLIC;
            String sizeSuffix = "";
            if (contentLength > 0) {
                sizeSuffix = " (" + formatFileSize + ")";
            }
            // Example header: "report.pdf (1.5 MB)" followed by a blank line. The size part is
            // left out when contentLength is 0 or less.
            String header = resolveFileName + sizeSuffix + "\n\n";
            String prompt = context.getString(NPFog.d(2091191779));
            StringBuilder sb = new StringBuilder();
            sb.append(header);
            sb.append(prompt);
            sb.append(str);
            AlertDialogBuilder alertDialogBuilder = new AlertDialogBuilder(context, 0, 2, null);
            alertDialogBuilder.setTitle(context.getString(NPFog.d(2091191790)));
            alertDialogBuilder.setMessage(sb.toString());
            alertDialogBuilder.setCancelable(true);
            alertDialogBuilder.setNegativeButton(context.getString(NPFog.d(2091191807)), new CancelClickListener((byte) 14));
            FeatureFlag feature2 = SecuritySettings.lockedDownloadsEnabled;
            feature2.getClass();
            flagStore = FeatureFlags.INSTANCE;
            if (((Boolean) FeatureFlags.get(feature2)).booleanValue()) {
                String string9 = context.getString(alternative == AccessLevel.LOCKED ? R.string.download_dialog_locked : R.string.download_dialog_ok);
                string9.getClass();
                alertDialogBuilder.setNeutralButton(string9, new DownloadClickListener(this, url, resolveFileName, userAgent, alternative, (byte) 0));
            }
            // The positive button keeps the default target, and its label says locked or ok to
            // match.
            String string10 = context.getString(target == AccessLevel.LOCKED ? R.string.download_dialog_locked : R.string.download_dialog_ok);
            string10.getClass();
            alertDialogBuilder.setPositiveButton(string10, new DownloadClickListener(this, url, resolveFileName, userAgent, target, (byte) 1));
            alertDialogBuilder.show();
        } catch (Exception e) {
            String string11 = context.getString(NPFog.d(2091191778));
            string11.getClass();
            showMessage(string11);
        }
    }

    /**
     * Tries the Content-Disposition filename first, then URLUtil.guessFileName, then a timestamped
     * name. Whichever wins has \ / : * ? " < > | replaced with underscores, is trimmed and is
     * limited to 255 by StringUtils.truncate. If the result is blank, a fresh timestamped name is
     * returned.
     */
    public static String resolveFileName(String url, String contentDisposition, String mimeType) {
        String extension = null;
        String group;
        if (contentDisposition != null) {
            // Flags 66 are CASE_INSENSITIVE (2) plus UNICODE_CASE (64). The group stops at the
            // first semicolon, so `attachment; filename="a.pdf"; x=1` captures `"a.pdf"`. find
            // takes the first of filename or filename* in the header.
            Pattern pattern = Pattern.compile("filename\\*?=([^;]+)", 66);
            Matcher matcher = pattern.matcher(contentDisposition);
            Matcher match = matcher.find(0) ? matcher : null;
            if (match != null) {
                group = StringUtils.stripChars(match.group(1), '\"', '\'', ' ');
                // A value starting with UTF-8'' has those 7 characters removed and is
                // percent-decoded. For example, UTF-8''my%20file.txt becomes "my file.txt".
                if (StringUtils2.startsWith(group, "UTF-8\'\'", false)) {
                    group = Uri.decode(group.substring(7));
                }
            } else {
                group = null;
            }
        } else {
            group = null;
        }
        String candidate = group;
        if (candidate == null || StringUtils.isBlank(candidate)) {
            candidate = URLUtil.guessFileName(url, contentDisposition, mimeType);
        }
        if (candidate == null || StringUtils.isBlank(candidate)) {
            // The MIME type is lowercased with Locale.ROOT, so "Video/MP4" maps to mp4. A null or
            // unlisted type falls back to "bin".
            String lowerMime = mimeType != null ? mimeType.toLowerCase(Locale.ROOT) : null;
            if (lowerMime != null) {
                switch (lowerMime) {
                    case "video/mpeg":
                        extension = "mpeg";
                        break;
                    case "audio/opus":
                        extension = "opus";
                        break;
                    case "application/vnd.android.package-archive":
                        extension = "apk";
                        break;
                    case "audio/ogg":
                        extension = "ogg";
                        break;
                    case "video/mp4":
                        extension = "mp4";
                        break;
                    case "application/x-rar-compressed":
                        extension = "rar";
                        break;
                    case "audio/flac":
                        extension = "flac";
                        break;
                    case "audio/aiff":
                        extension = "aiff";
                        break;
                    case "audio/x-ms-wma":
                        extension = "wma";
                        break;
                    case "video/ogg":
                        extension = "ogv";
                        break;
                    case "image/gif":
                        extension = "gif";
                        break;
                    case "audio/amr":
                        extension = "amr";
                        break;
                    case "video/x-msvideo":
                        extension = "avi";
                        break;
                    case "application/pdf":
                        extension = "pdf";
                        break;
                    case "video/webm":
                        extension = "webm";
                        break;
                    case "video/mp2t":
                        extension = "ts";
                        break;
                    case "text/plain":
                        extension = "txt";
                        break;
                    case "audio/wav":
                        extension = "wav";
                        break;
                    case "video/x-flv":
                        extension = "flv";
                        break;
                    case "video/x-ms-wmv":
                        extension = "wmv";
                        break;
                    case "image/jpeg":
                        extension = "jpg";
                        break;
                    case "application/zip":
                        extension = "zip";
                        break;
                    case "text/html":
                        extension = "html";
                        break;
                    case "audio/webm":
                        extension = "weba";
                        break;
                    case "video/x-matroska":
                        extension = "mkv";
                        break;
                    case "video/quicktime":
                        extension = "mov";
                        break;
                    case "image/webp":
                        extension = "webp";
                        break;
                    case "audio/mpeg":
                        extension = "mp3";
                        break;
                    case "image/png":
                        extension = "png";
                        break;
                    default:
                        extension = null;
                        break;
                }
            }
            if (extension == null) {
                extension = "bin";
            }
            // Produces names such as download_<current millis>.pdf.
            candidate = "download_" + System.currentTimeMillis() + "." + extension;
        }
        // For example, a/b:c.txt becomes a_b_c.txt.
        String replaceAll = Pattern.compile("[\\\\/:*?\"<>|]").matcher(candidate).replaceAll("_");
        replaceAll.getClass();
        String result = StringUtils.truncate(255, StringUtils.trimmed(replaceAll).toString());
        if (StringUtils.isBlank(result)) {
            return StringFormatter.withTimestamp(System.currentTimeMillis(), "download_");
        }
        return result;
    }

    /**
     * The text after the last dot is lowercased and checked against executable and package
     * extensions, so "setup.EXE" gives "exe" and true. Otherwise the lowercased MIME type,
     * possibly null, is checked against three package types.
     */
    public static boolean isRiskyDownload(String filename, String mimeType) {
        String extension = StringUtils.afterLastChar('.', filename, "").toLowerCase(Locale.ROOT);
        extension.getClass();
        if (SetFactory.asList(new String[]{"apk", "exe", "msi", "bat", "cmd", "scr", "jar"}).contains(extension)) {
            return true;
        }
        Iterable riskyTypes = (Iterable) SetFactory.asList(new String[]{"application/vnd.android.package-archive", "application/x-msdownload", "application/java-archive"});
        String lowerCase = mimeType != null ? mimeType.toLowerCase(Locale.ROOT) : null;
        return CollectionUtils.contains(riskyTypes, lowerCase);
    }
}
