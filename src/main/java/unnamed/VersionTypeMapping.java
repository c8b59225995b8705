package unnamed;

/** The switch table over VersionType the About screen's version label uses: COMPATIBILITY is case 1. */
public final class VersionTypeMapping {
    public static final int[] $SwitchMap$unnamed$VersionType = new int[VersionType.values().length];

    static {
        $SwitchMap$unnamed$VersionType[VersionType.COMPATIBILITY.ordinal()] = 1;
    }

    private VersionTypeMapping() {
    }
}
