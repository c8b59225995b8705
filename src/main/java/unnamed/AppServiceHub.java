package unnamed;
import unnamed.FeatureFlags;

import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.view.View;

import com.google.android.material.button.MaterialButton;
import com.torlelio.nextui.appearance.FeatureGate;
import com.torlelio.superapp.R;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.Arrays;
import java.util.WeakHashMap;

/**
 * One object answering for many interfaces. Its methods pass straight through to the platform or
 * do nothing, and it keeps no per-instance state.
 */
public class AppServiceHub implements unnamed.ResourcePool, unnamed.MenuPresenterCallback, FeatureGate, unnamed.ve0, unnamed.gp0, unnamed.EncoderFactory, unnamed.FlagProvider {
    /**
     * Eighteen distinct instances. equals is not overridden, so each constant is equal only to
     * itself even though all behave the same.
     */
    public static final unnamed.AppServiceHub EMPTY_A = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_B = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_C = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_D = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_E = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_F = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_G = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_H = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_I = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_J = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_K = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_L = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_M = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_N = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_O = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_P = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_Q = new unnamed.AppServiceHub(0);
    public static final unnamed.AppServiceHub EMPTY_R = new unnamed.AppServiceHub(0);

    public AppServiceHub() {
    }

    /**
     * The int argument is ignored; it only selects this constructor.
     */
    public AppServiceHub(int i) {
    }

    /**
     * Shared Flag instance, created on first access through lazyInstance.
     */
    public static unnamed.Flag getLazyInstance() {
        return (unnamed.Flag) unnamed.Flag.lazyInstance.getValue();
    }

    /**
     * Bit 2 of i replaces materialComponentType with BUTTON_STANDARD, and bit 4 replaces
     * dispatchFunction with a new SwitchFunction. For example, i = 6 ignores both arguments, while
     * i = 0 uses both.
     */
    public static unnamed.RippleEffect attachRipple(View view, unnamed.MaterialComponentType materialComponentType, unnamed.DispatchFunction dispatchFunction, int i) {
        boolean z;
        if ((i & 2) != 0) {
            materialComponentType = unnamed.MaterialComponentType.BUTTON_STANDARD;
        }
        kotlin.jvm.functions.Function1 callback = dispatchFunction;
        if ((i & 4) != 0) {
            callback = new unnamed.SwitchFunction((byte) 3);
        }
        // Null check on view before any use.
        view.getClass();
        // Any failure reading the resource counts as not a television, so ripples stay on.
        try {
            z = view.getResources().getBoolean(R.bool.nextui_television);
        } catch (Throwable unused) {
            z = false;
        }
        // No touch ripple on television devices
        if (z) {
            // Callers must handle a null result here.
            return null;
        }
        WeakHashMap registry = unnamed.RippleEffect.rippleRegistry;
        // Keyed by view with weak references on both sides, so there is one ripple per view and
        // neither is kept alive by the registry.
        Reference reference = (WeakReference) registry.get(view);
        unnamed.RippleEffect ripple = reference != null ? (unnamed.RippleEffect) reference.get() : null;
        // A reused ripple only takes the new component type. The callback argument is dropped and
        // the touch listener is not set again.
        if (ripple != null) {
            ripple.componentType = materialComponentType;
            return ripple;
        }
        unnamed.RippleEffect ripple2 = new unnamed.RippleEffect(view, materialComponentType, callback);
        registry.put(view, new WeakReference<>(ripple2));
        // Removes the press animator and makes the built-in ripple colors transparent, so only
        // this ripple shows.
        view.setStateListAnimator(null);
        if (view instanceof MaterialButton) {
            ((MaterialButton) view).setRippleColor(ColorStateList.valueOf(0));
        }
        if (view instanceof com.google.android.material.card.MaterialCardView) {
            ((com.google.android.material.card.MaterialCardView) view).setRippleColor(ColorStateList.valueOf(0));
        }
        // Replaces any touch listener the view already had.
        view.setOnTouchListener(new unnamed.RippleTouchListener(ripple2, (byte) 0));
        return ripple2;
    }

    @Override // unnamed.EncoderFactory
    public unnamed.t25 createEncoder(EncoderOptions encoderOptions) {
        // The options are ignored; every call returns a fresh FadeTransformer.
        return new unnamed.FadeTransformer((byte) 1);
    }

    @Override
    public Class getDataClass() {
        // The data class is InputStream, even though toInputStream takes byte[].
        return InputStream.class;
    }

    @Override
    public Object toByteArray(Object data) {
        // Plain cast; anything other than a byte[] throws ClassCastException.
        return (byte[]) data;
    }

    @Override
    public byte[] sliceBytes(byte[] byteArray, int offset, int length) {
        // The end index is offset + length, e.g. offset 4 and length 10 copy bytes 4 to 13. An end
        // past the array pads with zeros, and an offset past it throws.
        return Arrays.copyOfRange(byteArray, offset, length + offset);
    }

    @Override
    public void release(unnamed.az4 menuBuilder, boolean z) {

    }

    @Override
    public Bitmap acquireBitmap(int width, int height, Bitmap.Config config) {
        // No pooling: every call allocates a new bitmap, so trimMemory and clearMemory have
        // nothing to free.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
       // The bitmap can no longer be drawn or read after this call.
       bitmap.recycle();
    }

    @Override
    public Bitmap acquireExactBitmap(int width, int height, Bitmap.Config config) {
        // Same as acquireBitmap; exact and loose requests are not told apart.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public unnamed.bv2 flow(String key) {
        FeatureFlags companion = FeatureFlags.INSTANCE;
        // Only the four appearance keys have backing flags. Any other key flows as a constant
        // TRUE, matching isEnabled. A null key throws from the switch.
        switch (key) {
            case "appearance.theme_mode":
                return FeatureFlags.observe(unnamed.IconPickerFeatureFlags.themeMode);
            case "appearance.contrast":
                return FeatureFlags.observe(unnamed.IconPickerFeatureFlags.contrast);
            case "appearance.palette":
                return FeatureFlags.observe(unnamed.IconPickerFeatureFlags.palette);
            case "appearance.font":
                return FeatureFlags.observe(unnamed.IconPickerFeatureFlags.font);
        }

        return new unnamed.ConstantFlow(Boolean.TRUE, (byte) 2);
    }

    @Override
    public Object toInputStream(byte[] data) {
        // Wraps the array without copying, so later writes to it show up in the stream.
        return new ByteArrayInputStream(data);
    }

    @Override
    public void trimMemory(int i) {

    }

    @Override
    public void clearMemory() {

    }

    @Override
    public boolean shouldHandle(unnamed.az4 menuBuilder) {
        // Never claims a menu.
        return false;
    }

    @Override
    public boolean isEnabled(String str) {
        FeatureFlags companion = FeatureFlags.INSTANCE;
        switch (str) {
            case "appearance.theme_mode":
                FeatureFlag featureFlag = unnamed.IconPickerFeatureFlags.themeMode;
                featureFlag.getClass();
                return (Boolean) FeatureFlags.get(featureFlag);
            case "appearance.contrast":
                FeatureFlag featureFlag2 = unnamed.IconPickerFeatureFlags.contrast;
                featureFlag2.getClass();
                return (Boolean) FeatureFlags.get(featureFlag2);
            case "appearance.palette":
                FeatureFlag featureFlag3 = unnamed.IconPickerFeatureFlags.palette;
                featureFlag3.getClass();
                return (Boolean) FeatureFlags.get(featureFlag3);
            case "appearance.font":
                FeatureFlag featureFlag4 = unnamed.IconPickerFeatureFlags.font;
                featureFlag4.getClass();
                return (Boolean) FeatureFlags.get(featureFlag4);
        }
        return true;
    }

}
