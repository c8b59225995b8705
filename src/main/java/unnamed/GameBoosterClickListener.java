package unnamed;

import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.torlelio.superapp.R;
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

/** The game booster's buttons: kind 0 explains frame generation, kind 1 starts the boost or stops the running service. */
public final class GameBoosterClickListener implements View.OnClickListener {
    public final GameBoosterHomeFragment fragment;
    public final byte kind;

    public GameBoosterClickListener(GameBoosterHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        if (kind == 0) {
            new AlertDialog.Builder(view.getContext())
                    .setTitle(R.string.gb_frame_gen_info)
                    .setMessage(R.string.gb_frame_gen_info_message)
                    .setPositiveButton(android.R.string.ok, null)
                    .show();
            return;
        }
        if (GameModeChecker.isRunning()) {
            fragment.disableGameModeService();
        } else {
            fragment.startBoostSequence();
        }
    }
}
