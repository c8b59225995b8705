package unnamed;

/**
 * Three callbacks without arguments: onStop, onDestroy and dispose.
 */
public interface LifecycleCallbacks {
    void onStop();

    void onDestroy();

    void dispose();
}
