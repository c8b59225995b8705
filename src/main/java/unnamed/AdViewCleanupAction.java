/*
 * Runs one of two actions, chosen by the id byte, over the list it was built with. With id 0, each
 * item is treated as a pair of a host ViewGroup and an AdContainerView. Any loaded ad is detached
 * and destroyed, the container is cleared, and then the host is emptied and hidden. Any other id
 * wraps the list in a TransformablePage, passes it to to0.v and returns the result as a
 * ListSnapshot with the DEFAULT origin.
 */
package unnamed;
import kotlin.Unit;

import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class AdViewCleanupAction implements Action {
    public final byte id;
    public final ArrayList items;

    public AdViewCleanupAction(ArrayList arrayList, byte id) {
        this.id = id;
        this.items = arrayList;
    }

    @Override // unnamed.Action
    public final Object invoke() {
        byte b = this.id;
        ArrayList arrayList = this.items;
        switch (b) {
            case 0:
                for (Object obj : arrayList) {
                    // Each item must be a kotlin.Pair of a ViewGroup and an AdContainerView. These
                    // casts sit outside the try blocks, so a wrong item type throws and ends the
                    // loop early.
                    kotlin.Pair pair = (kotlin.Pair) obj;
                    ViewGroup viewGroup = (ViewGroup) pair.getFirst();
                    AdContainerView adContainerView = (AdContainerView) pair.getSecond();
                    // The container is torn down twice; any failure is ignored
                    try {
                        // The ad is read before the field is nulled, so destroy can still be
                        // called on it once the container has dropped its reference.
                        LoadedAd loadedAd = adContainerView.ad;
                        adContainerView.ad = null;
                        adContainerView.removeAllViews();
                        adContainerView.clearCallbacks();
                        adContainerView.reset();
                        if (loadedAd != null) {
                            loadedAd.destroy();
                        }
                    } catch (Throwable ignored) {
                    }
                    try {
                        LoadedAd loadedAd = adContainerView.ad;
                        adContainerView.ad = null;
                        adContainerView.removeAllViews();
                        adContainerView.clearCallbacks();
                        adContainerView.reset();
                        if (loadedAd != null) {
                            loadedAd.destroy();
                        }
                    } catch (Throwable ignored) {
                    }
                    // The host is cleared only after the container teardown, and outside any try,
                    // so a failure here propagates to the caller.
                    viewGroup.removeAllViews();
                    viewGroup.setVisibility(View.GONE);
                }
                return Unit.INSTANCE;
            default:
                // Any id other than 0 takes this branch, not just 1.
                List list = to0.v(new TransformablePage(arrayList));
                ListOrigin origin = ListOrigin.DEFAULT;
                origin.getClass();
                return new ListSnapshot(list, origin);
        }
    }
}
