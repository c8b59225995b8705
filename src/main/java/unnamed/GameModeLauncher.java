package unnamed;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.ContextCompat;

import com.torlelio.superapp.features.gamebooster.work.service.GameModeService;

/** Starts the game-mode service, with the screen-capture consent when frame generation needs it, or sends it an action. */
public final class GameModeLauncher {
    private GameModeLauncher() {
    }

    public static void startGameModeService(Context context, Intent projectionData) {
        Intent intent = new Intent(context, GameModeService.class).setAction("com.torlelio.superapp.action.start_service");
        if (projectionData != null) {
            intent.putExtra("media_projection_intent", projectionData);
        }
        ContextCompat.startForegroundService(context, intent);
    }

    /** Sends an action (with the extras of template, if any) to the running service. */
    public static void startServiceAction(Context context, Intent template, String action) {
        Intent intent = new Intent(context, GameModeService.class).setAction(action);
        if (template != null && template.getExtras() != null) {
            intent.putExtras(template.getExtras());
        }
        context.startService(intent);
    }
}
