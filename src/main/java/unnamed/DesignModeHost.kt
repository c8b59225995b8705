package unnamed

/** Something drawn in a design mode: an activity (BaseActivity) or a glass host layout. */
interface DesignModeHost {
    val designMode: SurfaceStyle
}
