package com.torlelio.superapp.features.burninfixer.pattern;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;

import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import unnamed.PatternSpec;
import unnamed.PatternType;

/** The burn-in pattern view draws the current step and steps on as the dead-pixel test taps it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BurnInPatternViewTest {
    private static PatternSpec solid(int color) {
        return new PatternSpec(PatternType.Solid, 4_000L, Arrays.asList(color), null, 0f, 0f, 0f, 0f, 0f, 1016);
    }

    private static int centre(BurnInPatternView view) {
        Bitmap bitmap = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap.getPixel(20, 20);
    }

    @Test
    public void tapsStepThroughTheSolidColoursAndWrapAround() {
        BurnInPatternView view = new BurnInPatternView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 40, 40);
        view.setPatterns(Arrays.asList(solid(Color.RED), solid(Color.GREEN), solid(Color.BLUE)), false);
        assertEquals(Color.RED, centre(view));
        view.nextPattern();
        assertEquals(Color.GREEN, centre(view));
        view.nextPattern();
        view.nextPattern();
        assertEquals(Color.RED, centre(view));
    }

    @Test
    public void noPatternsDrawBlack() {
        BurnInPatternView view = new BurnInPatternView(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 40, 40);
        view.nextPattern();
        assertEquals(Color.BLACK, centre(view));
    }

    @Test
    public void coloursBlendAcrossTheCycle() {
        // Halfway between red and green, and the last colour blends back into the first.
        assertEquals(Color.rgb(128, 128, 0), BurnInPatternView.interpolateColor(Arrays.asList(Color.RED, Color.GREEN), 0.25f));
        assertEquals(Color.rgb(128, 0, 128), BurnInPatternView.interpolateColor(Arrays.asList(Color.RED, Color.GREEN, Color.BLUE), 5f / 6f));
    }
}
