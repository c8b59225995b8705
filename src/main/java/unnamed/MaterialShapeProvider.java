package unnamed;

/**
 * Supplies k77 shapes, either a default one or one chosen per state set.
 */
public interface MaterialShapeProvider {
    k77 getDefaultShape();

    k77[] getShapeAppearanceModels();

    k77 getShapeForState(int[] states);

    boolean isStateful();

    k77 withCornerSize(float cornerSize);
}
