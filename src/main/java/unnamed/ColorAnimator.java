package unnamed;

/**
 * Singleton holder whose INSTANCE ViewAnimationUpdater reads before it sets a view's background
 * colour from the animated value; it carries no state.
 */
public final class ColorAnimator {
    public static final ColorAnimator INSTANCE = new ColorAnimator();
}
