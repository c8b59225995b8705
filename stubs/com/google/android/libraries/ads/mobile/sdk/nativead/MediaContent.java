// Stand-in for com.google.android.libraries.ads.mobile.sdk.nativead.MediaContent of the Google Mobile Ads next-gen
// SDK, which is not served: the main image or video of a native ad and its aspect ratio. Only the members this app's
// code uses; the ads stand-in loads and serves no ad.
package com.google.android.libraries.ads.mobile.sdk.nativead;

import android.graphics.drawable.Drawable;

public class MediaContent {
    private final Drawable mainImage;
    private final float aspectRatio;

    public MediaContent(Drawable mainImage, float aspectRatio) {
        this.mainImage = mainImage;
        this.aspectRatio = aspectRatio;
    }

    public Drawable getMainImage() {
        return mainImage;
    }

    /** Width over height; 0 when unknown. */
    public float getAspectRatio() {
        return aspectRatio;
    }
}
