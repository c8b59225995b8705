/*
 * Startup-result object in which every getter returns null, so it carries no timing values and no
 * lists of blocking locations.
 */
package unnamed;

import androidx.webkit.WebViewStartUpResult;

import java.util.List;

public final class EmptyStartUpResult implements WebViewStartUpResult {
    @Override
    public final Long getMaxTimePerTaskInUiThreadMillis() {
        return null;
    }

    @Override
    public final List getNonUiThreadBlockingStartUpLocations() {
        return null;
    }

    @Override
    public final Long getTotalTimeInUiThreadMillis() {
        return null;
    }

    @Override
    public final List getUiThreadBlockingStartUpLocations() {
        return null;
    }
}
