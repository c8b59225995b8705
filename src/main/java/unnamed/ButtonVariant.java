package unnamed;

/** Glass defaults of a kind of button: how heavy it is, its outline, and its press feedback. */
public final class ButtonVariant {
    /** A text button (com.torlelio.nextui.elements.Button): a pill. */
    public static final ButtonVariant STANDARD =
            new ButtonVariant(GlassMass.MEDIUM, CornerFamily.CAPSULE, MaterialComponentType.BUTTON_STANDARD);
    /** An action of a toolbar (ToolbarMenuItem): a round icon button. */
    public static final ButtonVariant TOOLBAR_ITEM =
            new ButtonVariant(GlassMass.SMALL, CornerFamily.CIRCLE, MaterialComponentType.BUTTON_ICON);

    public final GlassMass mass;
    public final CornerFamily family;
    public final MaterialComponentType componentType;

    public ButtonVariant(GlassMass mass, CornerFamily family, MaterialComponentType componentType) {
        this.mass = mass;
        this.family = family;
        this.componentType = componentType;
    }
}
