/*
 * Gathers small, stateless implementations of several unrelated interfaces behind one class. It
 * covers bitmap acquire and release calls that allocate a fresh bitmap each time and recycle on
 * release, and menu presenter callbacks that do nothing. It also maps four appearance keys to
 * IconPickerFeatureFlags, both as current values and as flows, and converts between byte arrays
 * and InputStreams for a Glide model loader. Static helpers return the release channel and attach
 * a shared touch ripple to a view. registerAdapters fills a ComponentRegistry2 with
 * class-to-adapter pairs, and the class holds no instance fields.
 */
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

public class AppServiceHub implements unnamed.ResourcePool, androidx.appcompat.view.menu.MenuPresenter.Callback, FeatureGate, unnamed.ve0, unnamed.gp0, unnamed.EncoderFactory, unnamed.FlagProvider {
    /**
     * There are eighteen separate instances built through the int constructor. With no fields and
     * no equals override, they behave the same and differ only by reference identity.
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
     * The int argument is ignored; this constructor only serves the EMPTY constants.
     */
    public AppServiceHub(int i) {
    }

    /**
     * The installed build's release channel, read on first access.
     */
    public static unnamed.ReleaseChannel getLazyInstance() {
        // Delegates on every call; any caching of the build type happens inside CryptoManager.
        return unnamed.CryptoManager.getBuildType();
    }

    /**
     * The mask i restores defaults for skipped arguments. Bit 2 replaces the component type with
     * BUTTON_STANDARD, and bit 4 replaces the callback with SwitchFunction(3). For example, i = 6
     * ignores both passed values and i = 0 keeps both. The method returns null on television
     * devices, an existing ripple if the view already has one, or else a newly attached ripple.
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
        // Forces a NullPointerException on a null view before any resource or registry work.
        view.getClass();
        // The lookup is guarded so that a missing resource or any other failure counts as a
        // non-television device and still gets a ripple.
        try {
            z = view.getResources().getBoolean(R.bool.nextui_television);
        } catch (Throwable unused) {
            z = false;
        }
        // No touch ripple on television devices
        if (z) {
            return null;
        }
        // The registry is a WeakHashMap holding WeakReference values, so it keeps neither the view
        // nor the ripple alive. A cleared reference yields null and falls through to creating a
        // new ripple.
        WeakHashMap registry = unnamed.RippleEffect.rippleRegistry;
        Reference reference = (WeakReference) registry.get(view);
        unnamed.RippleEffect ripple = reference != null ? (unnamed.RippleEffect) reference.get() : null;
        // A reused ripple only takes the new component type. The callback passed on this call is
        // not applied to it.
        if (ripple != null) {
            ripple.componentType = materialComponentType;
            return ripple;
        }
        unnamed.RippleEffect ripple2 = new unnamed.RippleEffect(view, materialComponentType, callback);
        registry.put(view, new WeakReference<>(ripple2));
        // The default press animation is cleared and Material ripple colors are set to fully
        // transparent, so only this ripple is visible on press.
        view.setStateListAnimator(null);
        if (view instanceof MaterialButton) {
            ((MaterialButton) view).setRippleColor(ColorStateList.valueOf(0));
        }
        if (view instanceof com.google.android.material.card.MaterialCardView) {
            ((com.google.android.material.card.MaterialCardView) view).setRippleColor(ColorStateList.valueOf(0));
        }
        // setOnTouchListener replaces any touch listener already set on the view.
        view.setOnTouchListener(new unnamed.RippleTouchListener(ripple2, (byte) 0));
        return ripple2;
    }

    @Override // unnamed.EncoderFactory
    public com.bumptech.glide.load.model.ModelLoader createEncoder(com.bumptech.glide.load.model.MultiModelLoaderFactory encoderOptions) {
        // The factory argument is ignored, and a new FadeTransformer(1) is returned on each call.
        return new unnamed.FadeTransformer((byte) 1);
    }

    @Override
    public Class getDataClass() {
        // Reports InputStream as the data type, which matches what toInputStream produces.
        return InputStream.class;
    }

    @Override
    public Object toByteArray(Object data) {
        // The cast throws ClassCastException for anything that is not a byte array.
        return (byte[]) data;
    }

    @Override
    public byte[] sliceBytes(byte[] byteArray, int offset, int length) {
        // The third argument is a length and is turned into an exclusive end index. For example,
        // offset 2 and length 3 copies indices 2, 3 and 4. If offset + length passes the array
        // end, copyOfRange pads with zeros; an offset beyond the array length throws.
        return Arrays.copyOfRange(byteArray, offset, length + offset);
    }

    @Override
    public void onCloseMenu(androidx.appcompat.view.menu.MenuBuilder menuBuilder, boolean z) {

    }

    @Override
    public Bitmap acquireBitmap(int width, int height, Bitmap.Config config) {
        // No reuse takes place: each call allocates a new bitmap of the requested size and config.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public void releaseBitmap(Bitmap bitmap) {
       // The bitmap is recycled at once, so the caller must not draw or read it after release.
       bitmap.recycle();
    }

    @Override
    public Bitmap acquireExactBitmap(int width, int height, Bitmap.Config config) {
        // Identical to acquireBitmap, because there is no pool that could hand back a near-size
        // match.
        return Bitmap.createBitmap(width, height, config);
    }

    @Override
    public kotlinx.coroutines.flow.Flow flow(String key) {
        FeatureFlags companion = FeatureFlags.INSTANCE;
        // A string switch calls hashCode, so a null key throws NullPointerException. The four
        // appearance keys observe their flags, and any other key falls through to a single-value
        // flow of TRUE, the same default that isEnabled uses.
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

        return kotlinx.coroutines.flow.FlowKt.flowOf(Boolean.TRUE);
    }

    @Override
    public Object toInputStream(byte[] data) {
        // ByteArrayInputStream reads straight from the given array, so later writes to that array
        // show up in the stream.
        return new ByteArrayInputStream(data);
    }

    @Override
    public void trimMemory(int i) {

    }

    @Override
    public void clearMemory() {

    }

    @Override
    public boolean onOpenSubMenu(androidx.appcompat.view.menu.MenuBuilder menuBuilder) {
        // Reports the submenu as not handled by this callback.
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

    /**
     * Each call pairs a class with the shared instance in the static a field of its paired class.
     * The one exception is ljb, which is paired with ClassMatcherBootstrap.INSTANCE.
     */
    public void registerAdapters(ComponentRegistry2 componentRegistry2) {
        componentRegistry2.register(edb.class, cwa.a);
        componentRegistry2.register(mjb.class, j7b.a);
        componentRegistry2.register(fdb.class, ewa.a);
        componentRegistry2.register(kdb.class, lwa.a);
        componentRegistry2.register(hdb.class, iwa.a);
        componentRegistry2.register(idb.class, owa.a);
        componentRegistry2.register(cab.class, pra.a);
        componentRegistry2.register(bab.class, mra.a);
        componentRegistry2.register(vbb.class, sua.a);
        componentRegistry2.register(tib.class, l5b.a);
        componentRegistry2.register(z9b.class, jra.a);
        componentRegistry2.register(x9b.class, fra.a);
        componentRegistry2.register(mgb.class, q1b.a);
        componentRegistry2.register(rkb.class, vta.a);
        componentRegistry2.register(lbb.class, fua.a);
        componentRegistry2.register(dbb.class, rta.a);
        componentRegistry2.register(ngb.class, u1b.a);
        componentRegistry2.register(qib.class, e5b.a);
        componentRegistry2.register(rib.class, i5b.a);
        componentRegistry2.register(pib.class, d5b.a);
        componentRegistry2.register(ydb.class, txa.a);
        componentRegistry2.register(kkb.class, woa.a);
        componentRegistry2.register(feb.class, xxa.a);
        componentRegistry2.register(ihb.class, p2b.a);
        componentRegistry2.register(nhb.class, v2b.a);
        componentRegistry2.register(lhb.class, s2b.a);
        componentRegistry2.register(khb.class, q2b.a);
        componentRegistry2.register(whb.class, u3b.a);
        componentRegistry2.register(xhb.class, w3b.a);
        componentRegistry2.register(zhb.class, a4b.a);
        componentRegistry2.register(yhb.class, y3b.a);
        componentRegistry2.register(qdb.class, nxa.a);
        componentRegistry2.register(aib.class, c4b.a);
        componentRegistry2.register(bib.class, e4b.a);
        componentRegistry2.register(cib.class, h4b.a);
        componentRegistry2.register(dib.class, i4b.a);
        componentRegistry2.register(kib.class, p4b.a);
        componentRegistry2.register(jib.class, s4b.a);
        componentRegistry2.register(vhb.class, g3b.a);
        componentRegistry2.register(ccb.class, fva.a);
        componentRegistry2.register(thb.class, r3b.a);
        componentRegistry2.register(shb.class, h3b.a);
        componentRegistry2.register(uhb.class, s3b.a);
        componentRegistry2.register(sib.class, j5b.a);
        componentRegistry2.register(sjb.class, x7b.a);
        componentRegistry2.register(a9b.class, rpa.a);
        componentRegistry2.register(u8b.class, dpa.a);
        componentRegistry2.register(r8b.class, bpa.a);
        componentRegistry2.register(x8b.class, ppa.a);
        componentRegistry2.register(f9b.class, xpa.a);
        componentRegistry2.register(d9b.class, upa.a);
        componentRegistry2.register(g9b.class, bqa.a);
        componentRegistry2.register(j9b.class, fqa.a);
        componentRegistry2.register(l9b.class, jqa.a);
        componentRegistry2.register(n9b.class, nqa.a);
        componentRegistry2.register(o9b.class, pqa.a);
        componentRegistry2.register(bia.class, hoa.a);
        componentRegistry2.register(lia.class, noa.a);
        componentRegistry2.register(hia.class, koa.a);
        componentRegistry2.register(zbb.class, zua.a);
        componentRegistry2.register(eab.class, ura.a);
        componentRegistry2.register(hba.class, qia.a);
        componentRegistry2.register(dba.class, uia.a);
        componentRegistry2.register(zab.class, kta.a);
        componentRegistry2.register(oba.class, xia.a);
        componentRegistry2.register(lba.class, aja.a);
        componentRegistry2.register(uda.class, qka.a);
        componentRegistry2.register(qda.class, vka.a);
        componentRegistry2.register(aca.class, fja.a);
        componentRegistry2.register(vba.class, kja.a);
        componentRegistry2.register(uea.class, yla.a);
        componentRegistry2.register(qea.class, cma.a);
        componentRegistry2.register(hfa.class, qma.a);
        componentRegistry2.register(dfa.class, tma.a);
        componentRegistry2.register(wha.class, aoa.a);
        componentRegistry2.register(sha.class, doa.a);
        componentRegistry2.register(qfa.class, yma.a);
        componentRegistry2.register(lfa.class, bna.a);
        componentRegistry2.register(aga.class, ena.a);
        componentRegistry2.register(ufa.class, hna.a);
        componentRegistry2.register(ckb.class, c6b.a);
        componentRegistry2.register(tjb.class, yra.a);
        componentRegistry2.register(yjb.class, jxa.a);
        componentRegistry2.register(wjb.class, hxa.a);
        componentRegistry2.register(ujb.class, yta.a);
        componentRegistry2.register(bkb.class, q5b.a);
        componentRegistry2.register(zjb.class, o5b.a);
        componentRegistry2.register(dkb.class, g6b.a);
        componentRegistry2.register(vjb.class, uua.a);
        componentRegistry2.register(hkb.class, c8b.a);
        componentRegistry2.register(fkb.class, d8b.a);
        componentRegistry2.register(ekb.class, z7b.a);
        componentRegistry2.register(vib.class, k6b.a);
        componentRegistry2.register(xbb.class, wua.a);
        componentRegistry2.register(fcb.class, iva.a);
        componentRegistry2.register(g8b.class, yoa.a);
        componentRegistry2.register(nbb.class, iua.a);
        componentRegistry2.register(bcb.class, cva.a);
        componentRegistry2.register(bbb.class, pta.a);
        componentRegistry2.register(hab.class, fsa.a);
        componentRegistry2.register(iab.class, jsa.a);
        componentRegistry2.register(fab.class, bsa.a);
        componentRegistry2.register(jab.class, nsa.a);
        componentRegistry2.register(odb.class, dxa.a);
        componentRegistry2.register(mdb.class, zwa.a);
        componentRegistry2.register(zaa.class, nia.a);
        componentRegistry2.register(pjb.class, s7b.a);
        componentRegistry2.register(rjb.class, u7b.a);
        componentRegistry2.register(qjb.class, t7b.a);
        componentRegistry2.register(f8b.class, roa.a);
        componentRegistry2.register(v9b.class, bra.a);
        componentRegistry2.register(u9b.class, xqa.a);
        componentRegistry2.register(r9b.class, tqa.a);
        componentRegistry2.register(fgb.class, g1b.a);
        componentRegistry2.register(kgb.class, o1b.a);
        componentRegistry2.register(ggb.class, k1b.a);
        componentRegistry2.register(oda.class, ika.a);
        componentRegistry2.register(kda.class, kka.a);
        componentRegistry2.register(qgb.class, w1b.a);
        componentRegistry2.register(dhb.class, e2b.a);
        componentRegistry2.register(sgb.class, z1b.a);
        componentRegistry2.register(ugb.class, c2b.a);
        componentRegistry2.register(cea.class, zka.a);
        componentRegistry2.register(yda.class, dla.a);
        componentRegistry2.register(ajb.class, y6b.a);
        componentRegistry2.register(zib.class, u6b.a);
        componentRegistry2.register(njb.class, m7b.a);
        componentRegistry2.register(ojb.class, q7b.a);
        componentRegistry2.register(ohb.class, w2b.a);
        componentRegistry2.register(eh3.class, e3b.a);
        componentRegistry2.register(phb.class, y2b.a);
        componentRegistry2.register(qhb.class, b3b.a);
        componentRegistry2.register(tbb.class, mua.a);
        componentRegistry2.register(afa.class, hma.a);
        componentRegistry2.register(lb6.class, nma.a);
        componentRegistry2.register(qbb.class, kua.a);
        componentRegistry2.register(fbb.class, dua.a);
        componentRegistry2.register(fhb.class, i2b.a);
        componentRegistry2.register(hhb.class, m2b.a);
        componentRegistry2.register(ghb.class, j2b.a);
        componentRegistry2.register(lea.class, hla.a);
        componentRegistry2.register(fea.class, mla.a);
        componentRegistry2.register(nfb.class, sza.a);
        componentRegistry2.register(ofb.class, wza.a);
        componentRegistry2.register(pfb.class, zza.a);
        componentRegistry2.register(oca.class, tja.a);
        componentRegistry2.register(jca.class, wja.a);
        componentRegistry2.register(jfb.class, jza.a);
        componentRegistry2.register(kfb.class, mza.a);
        componentRegistry2.register(mfb.class, pza.a);
        componentRegistry2.register(gca.class, nja.a);
        componentRegistry2.register(eca.class, qja.a);
        componentRegistry2.register(ListCopier.class, d0b.a);
        componentRegistry2.register(sfb.class, h0b.a);
        componentRegistry2.register(vfb.class, i0b.a);
        componentRegistry2.register(yfb.class, t0b.a);
        componentRegistry2.register(fda.class, bka.a);
        componentRegistry2.register(dda.class, fka.a);
        componentRegistry2.register(xib.class, n6b.a);
        componentRegistry2.register(wib.class, q6b.a);
        componentRegistry2.register(hcb.class, lva.a);
        componentRegistry2.register(lcb.class, sva.a);
        componentRegistry2.register(jcb.class, pva.a);
        componentRegistry2.register(mcb.class, xva.a);
        componentRegistry2.register(lib.class, v4b.a);
        componentRegistry2.register(mib.class, x4b.a);
        componentRegistry2.register(vga.class, rna.a);
        componentRegistry2.register(qga.class, tna.a);
        componentRegistry2.register(bjb.class, z6b.a);
        componentRegistry2.register(eib.class, k4b.a);
        componentRegistry2.register(fib.class, l4b.a);
        componentRegistry2.register(lga.class, lna.a);
        componentRegistry2.register(fga.class, pna.a);
        componentRegistry2.register(yib.class, t6b.a);
        componentRegistry2.register(gfb.class, eya.a);
        componentRegistry2.register(efb.class, gza.a);
        componentRegistry2.register(yeb.class, wya.a);
        componentRegistry2.register(qeb.class, tya.a);
        componentRegistry2.register(afb.class, zya.a);
        componentRegistry2.register(bfb.class, dza.a);
        componentRegistry2.register(oeb.class, pya.a);
        componentRegistry2.register(ieb.class, bya.a);
        componentRegistry2.register(meb.class, lya.a);
        componentRegistry2.register(jeb.class, gya.a);
        componentRegistry2.register(bgb.class, z0b.a);
        componentRegistry2.register(nab.class, ysa.a);
        componentRegistry2.register(zfb.class, w0b.a);
        componentRegistry2.register(dgb.class, d1b.a);
        componentRegistry2.register(mab.class, tsa.a);
        componentRegistry2.register(vab.class, ata.a);
        componentRegistry2.register(uib.class, h6b.a);
        componentRegistry2.register(p14.class, a5b.a);
        // This adapter's rethrow throws for every input, so any use of it through this
        // registration ends in an exception.
        componentRegistry2.register(ljb.class, ClassMatcherBootstrap.INSTANCE);
        componentRegistry2.register(oib.class, c5b.a);
        componentRegistry2.register(nib.class, b5b.a);
        componentRegistry2.register(cjb.class, b7b.a);
        componentRegistry2.register(eha.class, una.a);
        componentRegistry2.register(zga.class, xna.a);
        componentRegistry2.register(djb.class, e7b.a);
        componentRegistry2.register(kab.class, psa.a);
    }
}
