package unnamed;

import com.google.gson.Gson;

/** The app's shared JSON mapper (Gson): the home menu config and other stored JSON. */
public final class JsonHolder {
    public static final Gson instance = new Gson();

    private JsonHolder() {
    }
}
