/*
 * Holds a TextPaint preset to text size 10, plus one shared ThreadLocal that stays empty until
 * callers set it.
 */
package unnamed;

import android.text.TextPaint;

public final class TextPaintHolder {
   public static final ThreadLocal perThread = new ThreadLocal();
   public final TextPaint paint;

   public TextPaintHolder() {
      TextPaint textPaint = new TextPaint();
      textPaint.setTextSize(10.0F);
      this.paint = textPaint;
   }
}
