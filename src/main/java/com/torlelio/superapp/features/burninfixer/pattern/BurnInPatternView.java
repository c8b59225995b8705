/*
 * Draws full-screen burn-in repair patterns from a list of PatternSpec, one spec at a time.
 * setPatterns installs the list and restarts at its first entry, and nextPattern steps forward by
 * hand. startAnimation sets the running flag and schedules a frame. Each onDraw finds the current
 * spec, moves through later specs when both loop and running are set, and turns the time since
 * startTime into a phase between 0 and 1 within the spec's duration. It then draws according to
 * the spec type's ordinal and requests the next frame only while running and looping. A grayscale
 * noise bitmap is cached at the view's size and released on detach.
 */
package com.torlelio.superapp.features.burninfixer.pattern;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.CollectionsKt;
import kotlin.math.MathKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import unnamed.Orientation;
import unnamed.PatternSpec;

public final class BurnInPatternView extends View {
    /**
     * Shared by every pattern kind; the constructor leaves it with anti-aliasing and dithering off
     * so cell and stripe edges stay hard.
     */
    public final Paint paint;
    public final RectF rect;
    public Bitmap noiseBitmap;
    /**
     * Buffer for one row of noise pixels, as wide as noiseBitmap, reused for every row.
     */
    public int[] noiseRow;
    /**
     * Seed of the noise frame currently in noiseBitmap; the noise pixels are recomputed only when
     * the seed changes.
     */
    public int lastNoiseSeed;
    /**
     * Set by startAnimation and cleared by stopAnimation and on detach. Together with loop, it
     * decides whether onDraw advances patterns and schedules the next frame.
     */
    public boolean running;

    public List patterns;
    public boolean loop;
    public int patternIndex;
    /**
     * Uptime in milliseconds at which the current pattern's cycle began.
     */
    public long startTime;

    public BurnInPatternView(Context context) {
        // 6 includes the 2 bit, so attrs is replaced by null.
        this(context, null, 6);
    }

    public BurnInPatternView(Context context, AttributeSet attrs) {
        // 4 lacks the 2 bit, so the given attrs are kept.
        this(context, attrs, 4);
    }

    // Bit 2 of defaultsMask means attrs was left out and is replaced by null
    public BurnInPatternView(Context context, AttributeSet attrs, int defaultsMask) {
        super(context, (defaultsMask & 2) != 0 ? null : attrs, 0);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setDither(false);
        paint.setAntiAlias(false);
        this.paint = paint;
        this.rect = new RectF();
        this.noiseRow = new int[0];
        // A sentinel that no seed computed from a non-negative elapsed time can equal, so the
        // first noise frame is always filled.
        this.lastNoiseSeed = Integer.MIN_VALUE;
        this.patterns = CollectionsKt.emptyList();
    }

    /**
     * Restarts at the first pattern with fresh timing; the running flag is left unchanged. An
     * empty list makes onDraw paint plain black.
     */
    public final void setPatterns(List patterns, boolean loopSubpatterns) {
        this.patterns = patterns;
        this.loop = loopSubpatterns;
        patternIndex = 0;
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public final void nextPattern() {
        if (patterns.isEmpty()) {
            return;
        }
        // Wraps around the list: with three patterns, index 2 goes back to 0. Resetting startTime
        // makes the new pattern begin at phase 0.
        patternIndex = (patternIndex + 1) % patterns.size();
        startTime = SystemClock.uptimeMillis();
        invalidate();
    }

    public final void startAnimation() {
        running = true;
        startTime = SystemClock.uptimeMillis();
        // Schedules only one frame; onDraw keeps posting frames only if loop is also set, so
        // without loop the picture changes only on other invalidations.
        postInvalidateOnAnimation();
    }

    public final void stopAnimation() {
        // Only clears the flag; the next onDraw then does not post another frame, so the animation
        // stops.
        running = false;
    }

    @Override
    public final void onDetachedFromWindow() {
        running = false;
        // The bitmap is freed here; ensureNoiseBitmap builds a new one on the next noise draw.
        if (noiseBitmap != null) {
            noiseBitmap.recycle();
        }
        noiseBitmap = null;
        noiseRow = new int[0];
        super.onDetachedFromWindow();
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        List<PatternSpec> patterns = this.patterns;
        if (patterns.isEmpty()) {
            canvas.drawColor(Color.BLACK);
            return;
        }

        long now = SystemClock.uptimeMillis();
        PatternSpec spec = patterns.get(patternIndex);
        // Skips as many patterns as the elapsed time covers. It adds each duration to startTime
        // instead of resetting to now, so the timing does not drift. For example, with durations
        // 1000 and 2000 ms and 2500 ms elapsed at index 0, it moves to index 1 with 1500 ms
        // remaining and stops. Without looping, one spec keeps cycling.
        if (loop && running) {
            while (now - startTime >= spec.durationMs) {
                patternIndex = (patternIndex + 1) % patterns.size();
                startTime += (long) spec.durationMs;
                spec = patterns.get(patternIndex);
            }
        }

        long elapsed = now - startTime;
        long duration = spec.durationMs;
        float speed = spec.speed;
        Orientation orientation = spec.orientation;
        // Fraction of the current cycle in [0, 1); for example, 2500 ms elapsed with a 1000 ms
        // duration gives 0.5.
        float phase = (float) (elapsed % duration) / duration;

        // Pattern kinds are selected by their enum ordinal
        switch (spec.type.ordinal()) {
            case 0 -> {
                Integer color = (Integer) CollectionsKt.firstOrNull(spec.solidColors);
                // Uses the first solid colour, or black when the list is empty.
                canvas.drawColor(color != null ? (int) color : Color.BLACK);
            }
            case 1 -> {
                int cell = dpToPx(spec.checkerSizeDp);
                List<Integer> colors = spec.colors(Color.WHITE, Color.BLACK);
                // Inverts every cell in the second half of each cycle. With 20 px cells, the cell
                // at x 40, y 20 has parity 2+1, which is odd, so it takes colour 1 and then colour
                // 0 after the swap.
                boolean swap = phase >= 0.5f;
                paint.setShader(null);
                // Top edges 0, cell, 2·cell and so on, below the height; the range check below
                // skips drawing when the view has zero height.
                IntProgression rows = RangesKt.step(RangesKt.until(0, getHeight()), cell);
                int y = rows.getFirst();
                int lastY = rows.getLast();
                int stepY = rows.getStep();
                if (stepY > 0 && y <= lastY || stepY < 0 && lastY <= y) {
                    while (true) {
                        IntProgression columns = RangesKt.step(RangesKt.until(0, getWidth()), cell);
                        int x = columns.getFirst();
                        int lastX = columns.getLast();
                        int stepX = columns.getStep();
                        if (stepX > 0 && x <= lastX || stepX < 0 && lastX <= x) {
                            while (true) {
                                boolean even = (y / cell + x / cell) % 2 == 0;
                                paint.setColor(even ^ swap ? colors.get(0) : colors.get(1));
                                canvas.drawRect(x, y, x + cell, y + cell, paint);
                                if (x == lastX) {
                                    break;
                                }
                                x += stepX;
                            }
                        }
                        if (y == lastY) {
                            break;
                        }
                        y += stepY;
                    }
                }
            }
            case 2 -> {
                Bitmap bitmap = ensureNoiseBitmap();
                if (bitmap == null) break;

                // The seed changes every 70 ms, so the noise refreshes about 14 times a second
                // regardless of frame rate.
                int seed = (int) ((long) elapsed / 70L);
                if (seed != lastNoiseSeed) {
                    lastNoiseSeed = seed;
                    int w = bitmap.getWidth();
                    int h = bitmap.getHeight();
                    for (int y = 0; y < h; y++) {
                        for (int x = 0, i = 0; x < w; x++, i++) {
                            // Integer hash of seed and pixel position, wrapping on overflow. The
                            // xor-shift and multiply steps mix the bits, and the low 8 bits give a
                            // gray level from 0 to 255.
                            int hash = seed * 1442695041 + (x * 374761393 + y * 668265263);
                            int mixed = (hash ^ (hash >>> 13)) * 1274126177;
                            int val = (mixed ^ (mixed >>> 16)) & 255;
                            noiseRow[i] = Color.rgb(val, val, val);
                        }
                        if (noiseBitmap != null) {
                            // Pixels are written one row at a time, so noiseRow only needs the
                            // width of the bitmap.
                            noiseBitmap.setPixels(noiseRow, 0, w, 0, y, w, 1);
                        }
                    }
                }
                paint.setShader(null);
                canvas.drawBitmap(bitmap, 0f, 0f, paint);
            }
            case 3 -> {
                canvas.drawColor(Color.BLACK);
                int stripeSizePx = dpToPx(spec.stripeSizeDp);
                int gapSizePx = dpToPx(spec.gapSizeDp);
                int cycle = stripeSizePx + gapSizePx;
                // Offset of the stripe train within one cycle; stripe 10, gap 20, phase 0.5 and
                // speed 1 give round(15) = 15. The modulo keeps speeds above 1 inside the cycle.
                // Starting one cycle before the edge keeps the left or top side covered.
                int shift = MathKt.roundToInt(cycle * phase * speed) % cycle;
                List<Integer> colors = spec.colors(Color.RED, Color.GREEN, Color.BLUE);
                paint.setShader(null);
                if (orientation == Orientation.Vertical) {
                    int x = -cycle + shift;
                    for (int i = 0; x < getWidth() + cycle; i++) {
                        paint.setColor(colors.get(i % colors.size()));
                        canvas.drawRect(x, 0f, x + stripeSizePx, getHeight(), paint);
                        x += cycle;
                    }
                } else {
                    int y = -cycle + shift;
                    for (int i = 0; y < getHeight() + cycle; i++) {
                        paint.setColor(colors.get(i % colors.size()));
                        canvas.drawRect(0f, y, getWidth(), y + stripeSizePx, paint);
                        y += cycle;
                    }
                }
            }
            case 4 -> {
                canvas.drawColor(Color.BLACK);
                int thickness = dpToPx(spec.thicknessDp);
                int span = orientation == Orientation.Vertical ? getWidth() : getHeight();
                // The leading bar moves from -thickness to span over a cycle times speed. With
                // span 1000, thickness 50, phase 0.5 and speed 1, it is round(525) − 50 = 475.
                // Each further colour trails one thickness behind the one before it.
                int bar = MathKt.roundToInt((float) (span + thickness) * phase * speed) - thickness;
                List<Integer> colors = spec.colors(Color.WHITE, Color.BLACK);
                paint.setShader(null);
                for (int i = 0, s = colors.size(); i < s; i++) {
                    paint.setColor(colors.get(i));
                    int offset = bar - i * thickness;
                    if (orientation == Orientation.Vertical) {
                        canvas.drawRect(offset, 0f, offset + thickness, getHeight(), paint);
                    } else {
                        canvas.drawRect(0f, offset, getWidth(), offset + thickness, paint);
                    }
                }
            }
            case 5 -> {
                // The ramp start slides from -width to +width over a cycle. With width 500 and
                // phase 0.25, start is −250. MIRROR tiling repeats the ramp as black-white-black
                // bands.
                int gradientWidth = Math.max(getWidth(), 1) * 2;
                float start = -getWidth() + gradientWidth * phase;
                LinearGradient shader = new LinearGradient(start, 0f, start + getWidth(), 0f, Color.BLACK, Color.WHITE, Shader.TileMode.MIRROR);
                paint.setShader(shader);
                canvas.drawRect(0f, 0f, getWidth(), getHeight(), paint);
                paint.setShader(null);
            }
            case 6 -> {
                // About one stripe per 18 dp, at least one. For example, a width of 1080 at
                // density 3 gives 54 px stripes and 20 of them. The loop draws one stripe more
                // than count, and each rectangle reaches 1 px further to avoid gaps.
                int count = Math.max((int) (float) Math.ceil((float) getWidth() / dpToPx(18f)), 1);
                float stripeW = (float) getWidth() / count;
                List<Integer> colors = spec.colors(Color.RED, Color.GREEN, Color.BLUE);
                paint.setShader(null);
                for (int i = 0; i <= count; i++) {
                    // Each stripe's place on the colour ring is its fraction across the width plus
                    // the phase, wrapped into [0, 1), so the colours scroll sideways.
                    float blend = (float) i / (float) count;
                    float idx = blend + phase;
                    float ratio = idx % 1f;
                    paint.setColor(interpolateColor(colors, ratio));
                    float left = (float) i * stripeW;
                    float right = (float) (i + 1) * stripeW + 1f;
                    rect.set(left, 0f, right, getHeight());
                    canvas.drawRect(rect, paint);
                }
            }
            // Fills the screen with a single colour that moves around the colour ring once per
            // cycle.
            case 7 -> canvas.drawColor(interpolateColor(spec.colors(Color.RED, Color.GREEN, Color.BLUE), phase));
            case 8 -> {
                // Same alternating checker as kind 1, but with fixed 12 dp cells in black and
                // white.
                int cell = dpToPx(12f);
                boolean swap = phase >= 0.5f;
                paint.setShader(null);
                IntProgression rows = RangesKt.step(RangesKt.until(0, getHeight()), cell);
                int y = rows.getFirst();
                int lastY = rows.getLast();
                int stepY = rows.getStep();
                if (stepY > 0 && y <= lastY || stepY < 0 && lastY <= y) {
                    while (true) {
                        IntProgression columns = RangesKt.step(RangesKt.until(0, getWidth()), cell);
                        int x = columns.getFirst();
                        int lastX = columns.getLast();
                        int stepX = columns.getStep();
                        if (stepX > 0 && x <= lastX || stepX < 0 && lastX <= x) {
                            while (true) {
                                boolean even = (y / cell + x / cell) % 2 == 0;
                                paint.setColor(even ^ swap ? Color.WHITE : Color.BLACK);
                                canvas.drawRect(x, y, x + cell, y + cell, paint);
                                if (x == lastX) {
                                    break;
                                }
                                x += stepX;
                            }
                        }
                        if (y == lastY) {
                            break;
                        }
                        y += stepY;
                    }
                }
            }
            case 9 -> canvas.drawColor(Color.BLACK);
            default -> {
                throw new NoWhenBranchMatchedException();
            }
        }

        if (running && loop) {
            // Frames chain only while both running and loop are set.
            postInvalidateOnAnimation();
        }
    }

    /**
     * Returns null until the view has a size. A new bitmap is made when the size changes or the
     * old one was recycled, and resetting lastNoiseSeed forces it to be filled.
     */
    private Bitmap ensureNoiseBitmap() {
        if (getWidth() <= 0 || getHeight() <= 0) return null;

        Bitmap current = noiseBitmap;
        boolean recreate = current == null || current.getWidth() != getWidth() || current.getHeight() != getHeight() || current.isRecycled();
        if (recreate) {
            if (current != null) current.recycle();
            noiseBitmap = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.RGB_565);
            noiseRow = new int[getWidth()];
            lastNoiseSeed = Integer.MIN_VALUE;
            current = noiseBitmap;
        }
        return current;
    }

    /**
     * Clamps to at least 1 px, which keeps the step() calls and the modulo by cycle valid. For
     * example, 12 dp at density 2.75 gives 33 px.
     */
    public final int dpToPx(float dp) {
        float density = getResources().getDisplayMetrics().density;
        return Math.max(1, MathKt.roundToInt(dp * density));
    }

    /**
     * Treats the list as a ring that ratio 0 to 1 goes round once, blending from the last colour
     * back to the first. With red, green and blue and ratio 0.5, scaled is 1.5, giving the
     * midpoint of green and blue, (0, 128, 128). The result is always opaque.
     */
    public static int interpolateColor(List colors, float ratio) {
        if (colors.size() == 1) return ((Number) CollectionsKt.first(colors)).intValue();
        float scaled = ratio * (float) colors.size();
        int left = (int) scaled % colors.size();
        int right = (left + 1) % colors.size();
        float weight = scaled - (float) (int) scaled;
        int leftColor = ((Number) colors.get(left)).intValue();
        int rightColor = ((Number) colors.get(right)).intValue();
        int r = MathKt.roundToInt((1 - weight) * Color.red(leftColor) + weight * Color.red(rightColor));
        int g = MathKt.roundToInt((1 - weight) * Color.green(leftColor) + weight * Color.green(rightColor));
        int b = MathKt.roundToInt((1 - weight) * Color.blue(leftColor) + weight * Color.blue(rightColor));
        return Color.rgb(r, g, b);
    }
}
