package unnamed;

import com.google.gson.Gson;

/** The app's shared JSON mapper (Gson), as AppSettings reads it. */
public final class JsonSupport {
    public static final Gson mapper = new Gson();

    private JsonSupport() {
    }
}
