/*
 * Draws one emoji glyph in place of a run of text, using the typeface and character array of its
 * lookup's source. getSize measures first: it scales the glyph's stored width to the paint's font
 * height and keeps scale and scaledWidth. draw then uses scaledWidth for the background rectangle.
 * draw reuses one cached TextPaint when other character styles on the span's range have to be
 * applied.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.text.style.ReplacementSpan;

public final class EmojiSpan extends ReplacementSpan
{
	/**
	 * Scratch metrics reused by every getSize call, so no object is allocated during layout.
	 */
	public final Paint.FontMetricsInt fontMetrics = new Paint.FontMetricsInt();
	public final GlyphLookup rasterizer;
	public float scale;
	/**
	 * Holds -1 until getSize has run at least once.
	 */
	public short scaledWidth;
	public TextPaint cachedPaint;
	
	public EmojiSpan(GlyphLookup glyphlookup)
	{
		scaledWidth = -1;
		scale = 1.0F;
		CompatBase.checkNotNull(glyphlookup, "rasterizer cannot be null");
		rasterizer = glyphlookup;
	}
	
	@Override
	public final void draw(Canvas canvas, CharSequence charsequence, int i, int j, float f,
	int k, int l, int i1, Paint paint)
	{
		TextPaint textpaint;
		if (charsequence instanceof Spanned)
		{
			CharacterStyle aobj[] = ((Spanned)charsequence).getSpans(i, j, CharacterStyle.class);
			// Other character styles on the same range are applied to a private copy of the paint.
			if (aobj.length != 0 && (aobj.length != 1 || aobj[0] != this))
			{
				if (cachedPaint != null)
				{
					textpaint = cachedPaint;
				} else
				{
					textpaint = new TextPaint();
					cachedPaint = textpaint;
				}
				// Copying the incoming paint first means styles applied during an earlier draw do
				// not pile up on the cached paint.
				textpaint.set(paint);
				for (int j1 = 0; j1 < aobj.length; j1++)
				{
					aobj[j1].updateDrawState(textpaint);
				}
			} else
			if (paint instanceof TextPaint)
			{
				textpaint = (TextPaint)paint;
			} else
			{
				textpaint = null;
			}
		} else
		if (paint instanceof TextPaint)
		{
			textpaint = (TextPaint)paint;
		} else
		{
			textpaint = null;
		}
		// The background is filled only for a nonzero bgColor. Color and style are restored
		// afterwards so the glyph is drawn with the original paint settings.
		if (textpaint != null && textpaint.bgColor != 0)
		{
			float f1 = f + scaledWidth;
			int color = textpaint.getColor();
			Paint.Style style = textpaint.getStyle();
			textpaint.setColor(textpaint.bgColor);
			textpaint.setStyle(Paint.Style.FILL);
			canvas.drawRect(f, k, f1, i1, textpaint);
			textpaint.setStyle(style);
			textpaint.setColor(color);
		}
		EmojiConfig.get().getClass();
		float baseline = l;
		Paint drawPaint = textpaint != null ? textpaint : paint;
		EmojiSource source = rasterizer.source;
		Typeface typeface = (Typeface) source.typeface;
		Typeface previousTypeface = drawPaint.getTypeface();
		drawPaint.setTypeface(typeface);
		// Each glyph takes two chars of the array, so index 3 starts at char 6.
		int start = rasterizer.index * 2;
		canvas.drawText((char[]) source.chars, start, 2, f, baseline, drawPaint);
		// The typeface is restored because the paint can be shared with the text around the span.
		drawPaint.setTypeface(previousTypeface);
	}
	
	@Override
	public final int getSize(Paint paint, CharSequence charsequence, int i, int j, Paint.FontMetricsInt fontmetricsint)
	{
		Paint.FontMetricsInt fontmetricsint1 = fontMetrics;
		paint.getFontMetricsInt(fontmetricsint1);
		// Example: ascent -40 and descent 10 give a height of 50.
		float f = Math.abs(fontmetricsint1.descent - fontmetricsint1.ascent) * 1.0F;
		TableReader reader = rasterizer.getTableReader();
		i = reader.fieldOffset(14);
		short word0;
		if (i != 0)
		{
			// A field offset of 0 means the field is absent, which reads as 0; otherwise the short
			// is read at the table position plus that offset.
			word0 = reader.buffer.getShort(i + reader.position);
		} else
		{
			word0 = 0;
		}
		// Example: a height of 50 and a stored 100 give a scale of 0.5. A stored 0 makes the float
		// division infinite, or NaN if the height is also 0.
		scale = f / (float)word0;
		reader = rasterizer.getTableReader();
		i = reader.fieldOffset(14);
		if (i != 0)
		{
			reader.buffer.getShort(i + reader.position);
		}
		
		reader = rasterizer.getTableReader();
		i = reader.fieldOffset(12);
		if (i != 0)
		{
			word0 = reader.buffer.getShort(i + reader.position);
		} else
		{
			word0 = 0;
		}
		// Example: a stored 136 at scale 0.5 gives a width of 68; the result is truncated to a
		// short.
		scaledWidth = (short)(int)((float)word0 * scale);
		if (fontmetricsint != null)
		{
			// Only these four metrics are handed back to the caller.
			fontmetricsint.ascent = fontmetricsint1.ascent;
			fontmetricsint.descent = fontmetricsint1.descent;
			fontmetricsint.top = fontmetricsint1.top;
			fontmetricsint.bottom = fontmetricsint1.bottom;
		}
		return scaledWidth;
	}
}
