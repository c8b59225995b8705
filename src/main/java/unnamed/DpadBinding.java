package unnamed;

import android.view.LayoutInflater;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.torlelio.superapp.R;

/**
 * View binding of activity_dpad, the D-pad remote screen. The field names are the ones DpadActivity
 * uses; the layout labels each control with what tapping it does (see DpadClickListener).
 */
public final class DpadBinding {
    public final CoordinatorLayout coordinatorLayout;
    public final View bottomLayout;
    public final View actionButton;
    public final View tvCard;
    public final View phoneCard;
    public final View helpCard;
    public final View topImage;
    public final View dismissButton;
    public final View settingsCard;
    public final View upImage;
    public final View leftImage;
    public final View rightImage;
    public final View downImage;
    public final View okCard;
    public final View backCard;
    public final android.widget.TextView statusText;

    private DpadBinding(View root) {
        coordinatorLayout = (CoordinatorLayout) root;
        bottomLayout = find(root, R.id.bottom_bar);
        actionButton = find(root, R.id.action_button);
        tvCard = find(root, R.id.keyboard_card);
        phoneCard = find(root, R.id.key_up_card);
        helpCard = find(root, R.id.key_down_card);
        topImage = find(root, R.id.key_left_image);
        dismissButton = find(root, R.id.key_right_button);
        settingsCard = find(root, R.id.key_ok_card);
        upImage = find(root, R.id.dpad_up);
        leftImage = find(root, R.id.dpad_left);
        rightImage = find(root, R.id.dpad_right);
        downImage = find(root, R.id.dpad_down);
        okCard = find(root, R.id.dpad_ok);
        backCard = find(root, R.id.dpad_back);
        statusText = (android.widget.TextView) find(root, R.id.status_text);
    }

    private static View find(View root, int id) {
        View view = root.findViewById(id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
        }
        return view;
    }

    public static DpadBinding inflate(LayoutInflater inflater) {
        return new DpadBinding(inflater.inflate(R.layout.activity_dpad, null, false));
    }

    public CoordinatorLayout getRoot() {
        return coordinatorLayout;
    }
}
