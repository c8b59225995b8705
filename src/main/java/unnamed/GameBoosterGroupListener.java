package unnamed;

import com.google.android.material.button.MaterialButtonToggleGroup;
import com.torlelio.superapp.R;
import com.torlelio.superapp.features.gamebooster.fragment.GameBoosterHomeFragment;

/**
 * The game booster's button groups: kind 0 the frame multiplier (x2, x3, x4), kind 1 the crosshair
 * shape (1 to 5). The checked button's value is stored; the service follows the setting.
 */
public final class GameBoosterGroupListener implements MaterialButtonToggleGroup.OnButtonCheckedListener {
    public final GameBoosterHomeFragment fragment;
    public final byte kind;

    public GameBoosterGroupListener(GameBoosterHomeFragment fragment, byte kind) {
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onButtonChecked(MaterialButtonToggleGroup group, int checkedId, boolean isChecked) {
        if (!isChecked) {
            return;
        }
        if (kind == 0) {
            int mode = checkedId == R.id.btn_mode_x4 ? 4 : checkedId == R.id.btn_mode_x3 ? 3 : 2;
            DataStoreManager.INSTANCE.initSaveInt(mode, "game_launcher_frame_gen_mode");
            return;
        }
        int shape;
        if (checkedId == R.id.btn_shape_2) {
            shape = 2;
        } else if (checkedId == R.id.btn_shape_3) {
            shape = 3;
        } else if (checkedId == R.id.btn_shape_4) {
            shape = 4;
        } else if (checkedId == R.id.btn_shape_5) {
            shape = 5;
        } else {
            shape = 1;
        }
        DataStoreManager.INSTANCE.initSaveInt(shape, "game_launcher_crosshair_type");
    }
}
