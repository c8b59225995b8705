/*
 * Turns download-control broadcasts into work: the intent's action and optional download_id extra
 * are parsed into a single-download command, a batch action or no action, which is then executed.
 * Single-download commands go straight to the DownloadManager for the context. Batch actions are
 * serialized to JSON and enqueued as a critical work request through TorlelioEventDispatcher.
 * Resume, retry and resume-all actions are dropped while the downloads feature flag reads false.
 */
package com.torlelio.superapp.features.quicksearch.browser.download;
import unnamed.TorlelioEventDispatcher;
import unnamed.CollectionUtils;
import unnamed.StringUtils;
import unnamed.ArrayUtils;
import unnamed.FeatureFlags;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import java.util.concurrent.atomic.AtomicBoolean;

import unnamed.ConstantsHolder;
import unnamed.BatchAction;
import unnamed.NoAction;
import unnamed.DownloadCommand;
import unnamed.DownloadOperation;
import unnamed.FeatureFlag;
import unnamed.BrowserFeatureFlags;
import unnamed.FeatureFlags;
import unnamed.BatchActionPayload;
import unnamed.WorkRequest;
import unnamed.WorkPriority;
import unnamed.DownloadManager;
import unnamed.ExceptionThrowers;

public final class DownloadActionReceiver extends BroadcastReceiver {
    @Override
    public final void onReceive(Context context, Intent intent) {
        Object parsedAction;
        // Calling getClass on each argument makes a null context or intent fail here with
        // NullPointerException before any parsing.
        context.getClass();
        intent.getClass();
        Object downloadActions = ArrayUtils.toSet(new String[]{"com.torlelio.superapp.RESUME_DOWNLOAD", "com.torlelio.superapp.RETRY_DOWNLOAD", "com.torlelio.superapp.RESUME_ALL_DOWNLOADS"});
        // Starts true and is cleared only for resume, retry or resume-all actions while the
        // downloads flag reads false; pause and cancel actions ignore the flag.
        boolean resumeDownloadsEnabled = true;
        if (CollectionUtils.contains((Iterable) downloadActions, intent.getAction())) {
            FeatureFlag featureFlag = BrowserFeatureFlags.downloads;
            featureFlag.getClass();
            FeatureFlags.INSTANCE.getClass();
            boolean mobile = !((Boolean) FeatureFlags.get(featureFlag)).booleanValue();
            if (mobile) {
                resumeDownloadsEnabled = false;
            }
        }

        String action = intent.getAction();
        String downloadId = intent.getStringExtra("download_id");
        NoAction noActionInstance = NoAction.INSTANCE;

        if (action != null) {
            // Dispatches on the action's hash code, and each case still checks equals against the
            // full string, so an unknown action or a hash collision ends up as NoAction.
            switch (action.hashCode()) {
                case 2091614042 -> {
                    if (action.equals("com.torlelio.superapp.PAUSE_DOWNLOAD") && downloadId != null) {
                        // An id that StringUtils.isBlank reports as blank is turned into null,
                        // which yields NoAction, while a missing extra was already rejected by the
                        // null check above.
                        String safeDownloadId = StringUtils.isBlank(downloadId) ? null : downloadId;
                        parsedAction = safeDownloadId != null ? new DownloadCommand(DownloadOperation.PAUSE, safeDownloadId) : noActionInstance;
                    } else {
                        parsedAction = noActionInstance;
                    }
                }
                case -155660293 -> {
                    if (action.equals("com.torlelio.superapp.PAUSE_ALL_DOWNLOADS")) {
                        parsedAction = new BatchAction("com.torlelio.superapp.PAUSE_ALL_DOWNLOADS");
                    } else {
                        parsedAction = noActionInstance;
                    }
                }
                case -78860476 -> {
                    if (action.equals("com.torlelio.superapp.CANCEL_DOWNLOAD") && downloadId != null) {
                        String safeDownloadId = StringUtils.isBlank(downloadId) ? null : downloadId;
                        parsedAction = safeDownloadId != null ? new DownloadCommand(DownloadOperation.CANCEL, safeDownloadId) : noActionInstance;
                    } else {
                        parsedAction = noActionInstance;
                    }
                }
                case 457844420 -> {
                    if (action.equals("com.torlelio.superapp.RESUME_ALL_DOWNLOADS") && resumeDownloadsEnabled) {
                        parsedAction = new BatchAction("com.torlelio.superapp.RESUME_ALL_DOWNLOADS");
                    } else {
                        parsedAction = noActionInstance;
                    }
                }
                case 1939450600 -> {
                    // Retry and resume both produce a RESUME command and differ only in the action
                    // string, so a retry of id "7" with the flag on ends as a resume of "7".
                    if (action.equals("com.torlelio.superapp.RETRY_DOWNLOAD") && resumeDownloadsEnabled && downloadId != null) {
                        String safeDownloadId = StringUtils.isBlank(downloadId) ? null : downloadId;
                        parsedAction = safeDownloadId != null ? new DownloadCommand(DownloadOperation.RESUME, safeDownloadId) : noActionInstance;
                    } else {
                        parsedAction = noActionInstance;
                    }
                }
                case -221294863 -> {
                    if (action.equals("com.torlelio.superapp.RESUME_DOWNLOAD") && resumeDownloadsEnabled && downloadId != null) {
                        String safeDownloadId = StringUtils.isBlank(downloadId) ? null : downloadId;
                        parsedAction = safeDownloadId != null ? new DownloadCommand(DownloadOperation.RESUME, safeDownloadId) : noActionInstance;
                    } else {
                        parsedAction = noActionInstance;
                    }
                }
                default -> parsedAction = noActionInstance;
            }
        } else {
            parsedAction = noActionInstance;
        }

        // Only three outcomes are expected here: a DownloadCommand, a BatchAction, or the shared
        // NoAction instance, which is compared with equals and does nothing.
        if (parsedAction instanceof DownloadCommand) {
            DownloadManager downloadManager = DownloadManager.getInstance(context);
            DownloadCommand command = (DownloadCommand) parsedAction;
            String id = command.downloadId;
            // The operation's ordinal picks the manager call: 0 pauses, 1 resumes, 2 cancels, and
            // any other ordinal goes to ExceptionThrowers.throwFailure.
            switch (command.operation.ordinal()) {
                case 0 -> downloadManager.pauseDownload(id);
                case 1 -> downloadManager.resumeDownload(id);
                case 2 -> downloadManager.cancelDownload(id);
                default -> ExceptionThrowers.throwFailure();
            }
        } else if (parsedAction instanceof BatchAction) {
            AtomicBoolean atomicBoolean = TorlelioEventDispatcher.initialized;
            String actionName = ((BatchAction) parsedAction).actionName;
            BatchActionPayload event = new BatchActionPayload(actionName);
            // The payload carries just the action name and is turned into JSON with
            // ConstantsHolder.DEFAULT before queuing.
            String payload = ConstantsHolder.DEFAULT.toJson(event);
            // Batch actions are not run here. They are encoded and queued as a critical event. The
            // key joins the event type and the action name, for example
            // "quicksearch.download.batch_action:com.torlelio.superapp.PAUSE_ALL_DOWNLOADS".
            TorlelioEventDispatcher.safeEnqueue(new WorkRequest(
                    "quicksearch.download.batch_action",
                    WorkPriority.CRITICAL,
                    payload,
                    "quicksearch.download.batch_action:" + actionName,
                    0L,
                    1,
                    208
            ));
        } else if (!parsedAction.equals(noActionInstance)) {
            // Reached only by a parsed value that is none of the three expected kinds.
            ExceptionThrowers.throwFailure();
        }
    }
}
