// Stand-in for Google Play In-App Review's ReviewManagerFactory (not served). Its manager fails every
// request, as the real one does on a device without the Play Store.
package com.google.android.play.core.review;

import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class ReviewManagerFactory {
    private ReviewManagerFactory() {
    }

    public static ReviewManager create(Context context) {
        return new ReviewManager() {
            @Override
            public Task<ReviewInfo> requestReviewFlow() {
                return Tasks.forException(new IllegalStateException("Play Store not available"));
            }
        };
    }
}
