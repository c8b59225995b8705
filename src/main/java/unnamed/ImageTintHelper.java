/*
 * Serves three unrelated roles chosen by the constructor and recorded in mode, and each role
 * reuses owner and the loosely typed level and tintList fields. Mode 0 wraps an ImageView:
 * loadFromAttributes reads source, tint list and tint mode from styled attributes,
 * setImageResource swaps drawables, and applyTint applies a TintInfo held in tintList. Mode 1
 * stores a DelayedActions object built with 150 and a Clock tied to this helper. Mode 2 keeps
 * protocol, code and message, which only toString reads. The ImageView methods cast owner without
 * checking mode, so they only fit mode 0 instances.
 */
package unnamed;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * Shared holder; mode 0 tints an ImageView, mode 1 keeps a delayed action for a TintOwner,
 * mode 2 describes an HTTP status line.
 */
public final class ImageTintHelper {
    /**
     * Holds 0, 1 or 2; only toString branches on it.
     */
    public final byte mode;
    /**
     * Holds the status code in mode 2; mode 0 sets it to zero and never reads it.
     */
    public int level;
    public final Object owner;
    /**
     * Holds a TintInfo in mode 0, the delayed action in mode 1 and the status message in mode 2.
     */
    public Object tintList;

    public ImageTintHelper(TintOwner tintOwner) {
        this.mode = (byte) 1;
        this.tintList = DelayedActions.create(150, new Clock(this, (byte) 10));
        this.owner = tintOwner;
    }

    public ImageTintHelper(ImageView imageView) {
        this.mode = (byte) 0;
        this.level = 0;
        this.owner = imageView;
    }

    public ImageTintHelper(HttpProtocol httpProtocol, int code, String message) {
        this.mode = (byte) 2;
        this.owner = httpProtocol;
        this.level = code;
        this.tintList = message;
    }

    public void applyTint() {
        ImageView imageView = (ImageView) this.owner;
        Drawable drawable = imageView.getDrawable();
        if (drawable != null) {
            DrawableUtils.mutate(drawable);
        }
        // Tinting needs both a drawable and a TintInfo; if either is missing, the drawable is at
        // most mutated.
        if (drawable != null) {
            TintInfo tint = (TintInfo) this.tintList;
            if (tint != null) {
                // The current drawable state lets applyStateTint pick the colour for that state.
                int[] drawableState = imageView.getDrawableState();
                PorterDuff.Mode tintMode = TintManager.tintMode;
                TintApplier.applyStateTint(drawable, tint, drawableState);
            }
        }
    }

    public void loadFromAttributes(AttributeSet attributeSet, int styleAttr) {
        ImageView imageView = (ImageView) this.owner;
        Context context = imageView.getContext();
        // Obtains the StyleableIds.ATTRS attributes; the wrapper has to be recycled, and the
        // finally block does that even when reading fails.
        KeyHelper obtainStyledAttributes = KeyHelper.obtain(styleAttr, 0, context, attributeSet, StyleableIds.ATTRS);
        TypedArray typedArray = (TypedArray) obtainStyledAttributes.typedArray;
        ViewCompatState.saveAttributeData(imageView, imageView.getContext(), StyleableIds.ATTRS, attributeSet, (TypedArray) obtainStyledAttributes.typedArray, styleAttr, 0);
        try {
            Drawable drawable = imageView.getDrawable();
            // The source at index 1 is loaded only when no drawable is set yet; -1 marks it as
            // absent.
            if (drawable == null) {
                int resourceId = typedArray.getResourceId(1, -1);
                if (resourceId != -1 && (drawable = CoroutineContextFactory.getDrawable(imageView.getContext(), resourceId)) != null) {
                    imageView.setImageDrawable(drawable);
                }
            }
            if (drawable != null) {
                DrawableUtils.mutate(drawable);
            }
            // Index 2 holds the tint colour list and index 3 the tint mode as an int; each is
            // applied only when present.
            if (typedArray.hasValue(2)) {
                imageView.setImageTintList(obtainStyledAttributes.getColorStateList(2));
            }
            if (typedArray.hasValue(3)) {
                imageView.setImageTintMode(DrawableUtils.parseTintMode(typedArray.getInt(3, -1), null));
            }
        } finally {
            obtainStyledAttributes.recycle();
        }
    }

    public void setImageResource(int i) {
        ImageView imageView = (ImageView) this.owner;
        // Resource id 0 clears the image. Either way, applyTint runs afterwards so the new
        // drawable picks up the current tint.
        if (i != 0) {
            Drawable drawable = CoroutineContextFactory.getDrawable(imageView.getContext(), i);
            if (drawable != null) {
                DrawableUtils.mutate(drawable);
            }
            imageView.setImageDrawable(drawable);
        } else {
            imageView.setImageDrawable(null);
        }
        applyTint();
    }

    @Override
    public String toString() {
        switch (mode) {
            case 2:
                StringBuilder sb = new StringBuilder();
                // Any protocol other than HTTP_1_0 prints HTTP/1.1; for example, HTTP_1_0 with 404
                // and Not Found gives HTTP/1.0 404 Not Found.
                if ((HttpProtocol) this.owner == HttpProtocol.HTTP_1_0) {
                    sb.append("HTTP/1.0");
                } else {
                    sb.append("HTTP/1.1");
                }
                sb.append(' ').append(this.level).append(' ').append((String) this.tintList);
                return sb.toString();
            default:
                // Modes 0 and 1 use Object's default string.
                return super.toString();
        }
    }
}
