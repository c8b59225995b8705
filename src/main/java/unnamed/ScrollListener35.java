package unnamed;

import android.view.ScrollFeedbackProvider;
import android.view.View;

/**
 * ScrollEffectHandler's delegate from API 35: the platform's scroll feedback for the view (as AndroidX core's
 * ScrollFeedbackProviderCompat does on API 35; the served core has no such class), both callbacks forwarded
 * unchanged.
 */
public final class ScrollListener35 implements ScrollListener2 {
    public final ScrollFeedbackProvider provider;

    public ScrollListener35(View view) {
        this.provider = ScrollFeedbackProvider.createProvider(view);
    }

    @Override
    public void onScrollProgress(int inputDeviceId, int source, int axis, int deltaInPixels) {
        this.provider.onScrollProgress(inputDeviceId, source, axis, deltaInPixels);
    }

    @Override
    public void onScrollLimit(int inputDeviceId, int source, int axis, boolean isStart) {
        this.provider.onScrollLimit(inputDeviceId, source, axis, isStart);
    }
}
