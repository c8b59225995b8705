package unnamed;

/**
 * How far the on-device ad advisor may act: not at all, only logging what it would do (shadow),
 * or deferring requests it judges poor (assist).
 */
public enum AdvisorMode {
    OFF,
    SHADOW,
    ASSIST
}
