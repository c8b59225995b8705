// Stand-in for Google Play In-App Review (com.google.android.play:review), which is not served.
// There is no Play Store here: a review flow can never be requested.
package com.google.android.play.core.review;

import com.google.android.gms.tasks.Task;

public interface ReviewManager {
    Task<ReviewInfo> requestReviewFlow();
}
