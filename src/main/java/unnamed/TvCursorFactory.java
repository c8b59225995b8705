package unnamed;

import android.os.Build;

public abstract class TvCursorFactory {
    /**
     * Outside TV mode, style, color and size keep their defaults. Speed and both flags are always
     * read from preferences.
     */
    public static CursorConfig createCursorStyle(boolean isTv) {


        String tv_cursor_style = "modern";
        if (isTv) {
            DataStorePreferenceManager dataStorePreferenceManager = DataStorePreferenceManager.INSTANCE;
            tv_cursor_style = dataStorePreferenceManager.getString("tv_cursor_style", "modern");

            // "circle" maps to "round", "crosshair" to "modern", and any unknown value to
            // "classic".
            switch(tv_cursor_style) {
                case "modern":
                    break;
                case "round":
                    tv_cursor_style = "round";
                    break;
                case "circle":
                    tv_cursor_style = "round";
                    break;
                case "classic":
                    break;
                case "crosshair":
                    tv_cursor_style = "modern";
                    break;
                default:
                    tv_cursor_style = "classic";
            }
        }

        String tv_cursor_color = "#FFFFFFFF";
        if(isTv) {
            DataStorePreferenceManager dataStorePreferenceManager1 = DataStorePreferenceManager.INSTANCE;
            tv_cursor_color = dataStorePreferenceManager1.getString("tv_cursor_color", "#FFFFFFFF");
        }

        float tv_cursor_size = 1.0F;
        if(isTv) {
            DataStorePreferenceManager dataStorePreferenceManager2 = DataStorePreferenceManager.INSTANCE;
            Float f1 = NumberBase.toFloatOrNull(dataStorePreferenceManager2.getString("tv_cursor_size", "1.0"));
            // A value that fails to parse keeps 1.0. Otherwise it goes through a91.y with bounds
            // 0.75 and 1.5.
            if (f1 != null) {
                tv_cursor_size = a91.y(f1, 0.75F, 1.5F);
            }
        }
        DataStorePreferenceManager dataStorePreferenceManager3 = DataStorePreferenceManager.INSTANCE;
        Float f2 = NumberBase.toFloatOrNull(dataStorePreferenceManager3.getString("tv_cursor_speed", "1.0"));
        // An unparsable speed gives 1.0. Otherwise the bounds are 0.65 and 1.75.
        float fClamp = f2 != null ? a91.y(f2.floatValue(), 0.65F, 1.75F) : 1.0F;
        return new CursorConfig(tv_cursor_style, tv_cursor_color, tv_cursor_size, fClamp, dataStorePreferenceManager3.getBoolean("tv_cursor_acceleration", true), dataStorePreferenceManager3.getBoolean("tv_cursor_hidden", false));
    }

    public static Integer getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
