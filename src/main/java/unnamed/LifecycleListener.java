/*
 * Declares one callback for each lifecycle event: create, start, resume, pause, stop, restart,
 * save state and destroy.
 */
package unnamed;

public interface LifecycleListener {
    public void onResume();

    public void onSaveInstanceState();

    public void onCreate();

    public void onDestroy();

    public void onPause();

    public void onStop();

    public void onStart();

    public void onRestart();
}
