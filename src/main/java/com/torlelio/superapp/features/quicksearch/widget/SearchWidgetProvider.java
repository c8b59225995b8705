/*
 * Builds the home-screen search bar widget. For each widget id it wires three taps into
 * QuickSearchActivity: plain, with triggerAiMode, and with triggerMicrophone. When the feature
 * flag is on and ScannerActivity resolves, it also wires a fourth tap into ScannerActivity. It
 * then pushes the RemoteViews to the AppWidgetManager, and every id gets the same layout, rebuilt
 * from scratch on each update.
 */
package com.torlelio.superapp.features.quicksearch.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.widget.RemoteViews;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.barcodescanner.ScannerActivity;
import com.torlelio.superapp.features.quicksearch.QuickSearchActivity;

import unnamed.PackageManagerCompat;
import unnamed.FeatureFlag;
import unnamed.FeatureFlags;
import unnamed.AppFeatureKeys;

public final class SearchWidgetProvider extends AppWidgetProvider {
    @Override
    public final void onUpdate(Context context, AppWidgetManager appWidgetManager, int[] appWidgetIds) {
        super.onUpdate(context, appWidgetManager, appWidgetIds);
        for (int widgetId : appWidgetIds) {
            // The flags are FLAG_IMMUTABLE | FLAG_UPDATE_CURRENT. Request codes 1 to 4 differ
            // because intents for the same activity that differ only in extras count as equal when
            // PendingIntents are matched. With one shared code, the last one built would overwrite
            // the others and every button would open the same mode.
            PendingIntent searchBox = PendingIntent.getActivity(context, 1, new Intent(context, QuickSearchActivity.class), (int) 67108864 | (int) 134217728);

            Intent aiIntent = new Intent(context, QuickSearchActivity.class);
            aiIntent.putExtra("triggerAiMode", true);
            PendingIntent aiMode = PendingIntent.getActivity(context, 2, aiIntent, (int) 67108864 | (int) 134217728);

            Intent mic = new Intent(context, QuickSearchActivity.class);
            mic.putExtra("triggerMicrophone", true);
            PendingIntent microphone = PendingIntent.getActivity(context, 3, mic, (int) 67108864 | (int) 134217728);

            RemoteViews views = new RemoteViews(context.getPackageName(), R.layout.widget_launcher_searchbar);
            views.setOnClickPendingIntent(R.id.search_box,  searchBox);
            views.setOnClickPendingIntent(R.id.ai_mode,     aiMode);
            views.setOnClickPendingIntent(R.id.microphone,  microphone);

            // QR CAMERA — hidden unless BOTH conditions are true:
            //   1. the quick search camera flag is enabled
            //   2. ScannerActivity can be resolved on the device
            FeatureFlag cameraFlag = AppFeatureKeys.scanner;
            if ((Boolean) FeatureFlags.get(cameraFlag)) {
                Intent scannerIntent = new Intent(context, ScannerActivity.class);
                // From API 33 the lookup goes through PackageManagerCompat with its default flags,
                // and older releases call resolveActivity with no flags. This intent is only
                // probed; the PendingIntent below is built from a fresh intent for the same
                // activity.
                if (Build.VERSION.SDK_INT >= 33
                        ? PackageManagerCompat.resolveActivityCompat(context.getPackageManager(), scannerIntent, PackageManagerCompat.defaultFlags()) != null
                        : context.getPackageManager().resolveActivity(scannerIntent, 0) != null) {
                    PendingIntent qrCamera = PendingIntent.getActivity(context, 4, new Intent(context, ScannerActivity.class), (int) 67108864 | (int) 134217728);
                    views.setOnClickPendingIntent(R.id.qr_camera, qrCamera);
                    // 0 and 8 are View.VISIBLE and View.GONE, so the button shows only when both
                    // checks pass.
                    views.setViewVisibility(R.id.qr_camera, 0);
                } else {
                    views.setViewVisibility(R.id.qr_camera, 8);
                }
            } else {
                views.setViewVisibility(R.id.qr_camera, 8);
            }

            appWidgetManager.updateAppWidget(widgetId, views);
        }
    }

}
