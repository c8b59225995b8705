package unnamed;

import android.view.View;

import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

/** A crosshair colour swatch: stores its colour (the game-mode service's crosshair follows the setting). */
public final class GameBoosterColorListener implements View.OnClickListener {
    public final GameBoosterHomeFragment fragment;
    public final int color;

    public GameBoosterColorListener(GameBoosterHomeFragment fragment, int color) {
        this.fragment = fragment;
        this.color = color;
    }

    @Override
    public void onClick(View view) {
        DataStoreManager.INSTANCE.initSaveInt(color, "game_launcher_crosshair_color");
    }
}
