package unnamed;

import android.content.Context;

/** The context the AI runtime holds for its resources (IntelligenceManager.contextResource; none at start). */
public final class ContextResource {
    public final Context context;

    public ContextResource(Context context) {
        this.context = context;
    }
}
