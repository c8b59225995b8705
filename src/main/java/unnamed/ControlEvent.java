package unnamed;

/** The control events of the capture event loop (BarActionHandler mode 1): the latest one wins over other entries. */
public enum ControlEvent implements TaskCallback {
    FLUSH, SKIP, STOP, PAUSE
}
