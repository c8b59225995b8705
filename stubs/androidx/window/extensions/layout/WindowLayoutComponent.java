package androidx.window.extensions.layout;

/**
 * Stand-in for the device's Jetpack WindowManager extensions (androidx.window.extensions, shipped by
 * the device maker on foldables, not a served artifact): the type the served androidx.window backends
 * take. No device here provides one, so SafeWindowLayoutComponentProvider finds none and the
 * window layout falls back to the empty backend.
 */
public interface WindowLayoutComponent {
}
