/*
 * Produces on demand one of several values for a TabListAdapter, chosen by the type byte fixed at
 * construction, so one class can back several suppliers. Types 0 and 1 yield bitmaps rendered from
 * drawables, type 2 a solid square bitmap, types 3 and 4 booleans about the device, and any other
 * type a CoroutineMutex. Each branch reads its context or cached values from the owner adapter.
 */
package unnamed;
import kotlin.jvm.functions.Function0;

import android.app.UiModeManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;

import com.torlelio.superapp.R;

import np.NPFog;

public final class DynamicIconSupplier implements Function0<Object>
{
    public final byte type;
    public final TabListAdapter owner;

    public DynamicIconSupplier(final TabListAdapter owner, final byte type) {
        this.type = type;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        final byte type = this.type;
        final int n = 1;
        int n2 = 1;
        final TabListAdapter owner = this.owner;
        switch (type) {
            // The low-RAM check is made against the application context rather than the adapter's
            // own context.
            case 4: {
                final Context applicationContext = owner.context.getApplicationContext();
                applicationContext.getClass();
                return FontCompat.isLowRamDevice(applicationContext);
            }
            case 3: {
                final Context context2 = owner.context;
                context2.getClass();
                final Object systemService = context2.getSystemService("uimode");
                systemService.getClass();
                // mode type 4 is UI_MODE_TYPE_TELEVISION
                return ((UiModeManager)systemService).getCurrentModeType() == 4 && n != 0;
            }
            case 2: {
                // Builds a 300 by 300 ARGB bitmap covered edge to edge with the theme's fixed
                // primary color.
                final Bitmap bitmap2 = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
                bitmap2.getClass();
                final Canvas canvas = new Canvas(bitmap2);
                final Paint paint = new Paint();
                paint.setColor(ViewBindings.getColor(owner.context, R.color.md_theme_primaryFixed));
                canvas.drawRect(0.0f, 0.0f, 300.0f, 300.0f, paint);
                paint.setColor(-12303292);
                paint.setTextSize(24.0f);
                paint.setTextAlign(Paint.Align.CENTER);
                return bitmap2;
            }
            case 1: {
                final Drawable drawable2 = owner.context.getDrawable(NPFog.d(2092502490));
                // The drawable is rendered at 108 by 108 when the resource resolves; otherwise the
                // owner's shared placeholder bitmap is returned rather than a new one being built.
                if (drawable2 != null) {
                    return BitmapUtils.toBitmap(108, 108, drawable2);
                }
                return (Bitmap)owner.placeholderBitmap.getValue();
            }
            case 0: {
                final Context context3 = owner.context;
                final Drawable drawable3 = context3.getDrawable(NPFog.d(2090929270));
                final Bitmap bitmap;
                if (drawable3 != null) {
                    bitmap = BitmapUtils.toBitmap(108, 108, drawable3);
                }
                else {
                    // With no drawable, a 36 by 36 bitmap filled with the outline color's default
                    // is returned instead, so callers must not assume the 108-pixel size.
                    final int defaultColor = ViewBindings.getColorStateList(context3, R.color.md_theme_outline).getDefaultColor();
                    bitmap = Bitmap.createBitmap(36, 36, Bitmap.Config.ARGB_8888);
                    bitmap.getClass();
                    new Canvas(bitmap).drawColor(defaultColor);
                }
                return bitmap;
            }
            default: {
                // The value passed to CoroutineMutex is 1 when owner.loadingBitmap holds true and
                // 2 otherwise; for example, a false value gives 2.
                if (!(boolean)owner.loadingBitmap.getValue()) {
                    n2 = 2;
                }
                final int maxSpinCycles = SemaphoreSettings.maxSpinCycles;
                return new CoroutineMutex(n2);
            }
        }
    }
}
