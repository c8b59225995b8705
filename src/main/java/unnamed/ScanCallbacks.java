package unnamed;

/**
 * Lifecycle callbacks; attach and detach receive the fragment context.
 */
public interface ScanCallbacks {
    void onStart();

    void onAttach(FragmentContext ctx);

    void onDetach(FragmentContext ctx);

    void onStop();
}
