package unnamed;

import android.view.View;

/** Window-level privacy settings of the decor view on API 30 and later. */
public final class DecorViewCompat {
    private DecorViewCompat() {
    }

    /** Keeps the app's screens out of content capture, as importantForAutofill keeps them out of autofill. */
    public static void applyApi30(View decorView) {
        decorView.setImportantForContentCapture(View.IMPORTANT_FOR_CONTENT_CAPTURE_NO_EXCLUDE_DESCENDANTS);
    }
}
