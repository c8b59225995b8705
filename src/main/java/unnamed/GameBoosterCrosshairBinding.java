package unnamed;

import android.view.View;

/** The crosshair controls inside the game booster home: colour cards, size and position sliders, shape buttons. */
public final class GameBoosterCrosshairBinding {
    public final View root;
    public final View btnColorBlue;
    public final View btnColorCyan;
    public final View btnColorGreen;
    public final View btnColorMagenta;
    public final View btnColorRed;
    public final View btnColorWhite;
    public final View btnColorYellow;
    public final View sliderSize;
    public final View sliderX;
    public final View sliderY;
    public final View toggleGroupShape;

    public GameBoosterCrosshairBinding(View root, View btnColorBlue, View btnColorCyan, View btnColorGreen,
            View btnColorMagenta, View btnColorRed, View btnColorWhite, View btnColorYellow, View sliderSize,
            View sliderX, View sliderY, View toggleGroupShape) {
        this.root = root;
        this.btnColorBlue = btnColorBlue;
        this.btnColorCyan = btnColorCyan;
        this.btnColorGreen = btnColorGreen;
        this.btnColorMagenta = btnColorMagenta;
        this.btnColorRed = btnColorRed;
        this.btnColorWhite = btnColorWhite;
        this.btnColorYellow = btnColorYellow;
        this.sliderSize = sliderSize;
        this.sliderX = sliderX;
        this.sliderY = sliderY;
        this.toggleGroupShape = toggleGroupShape;
    }
}
