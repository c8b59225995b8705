package unnamed;

/**
 * The remote switch of the browser toolbar menu's extra-options item (ToolbarMenuController, EXTRA_OPTIONS: "this
 * gate uses ExtraOptionFlags rather than the browser flags"). Written from that caller; its key is a guess (nothing
 * in the tree names it), on by default as the menu's other item flags are.
 */
public final class ExtraOptionFlags {
    public static final FeatureFlag extraOptions = FlagFactory.booleanFlag("features.extra_options.enabled", "extra_options", true);

    private ExtraOptionFlags() {
    }
}
