package unnamed;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

/**
 * View helpers R8 merged under this name, as the device info screen calls them. (Other parts'
 * ViewUtils members are decided member by member in the table.)
 */
public final class ViewUtils {
    private ViewUtils() {
    }

    /** Loads a drawable resource into the view through Glide, tied to the fragment's lifecycle. */
    public static void loadImage(Fragment fragment, int drawableRes, ImageView view) {
        Glide.with(fragment).load(drawableRes).into(view);
    }

    /** Shows "label + separator + value" in the view, e.g. "Model: Pixel 8". */
    public static void setJoinedText(CharSequence label, String separator, CharSequence value, TextView view) {
        view.setText(label + separator + value);
    }
}
