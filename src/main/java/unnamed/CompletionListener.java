package unnamed;

/**
 * Callback that receives the task chain once it has completed (Play services OnCompleteListener: the served Task).
 */
public interface CompletionListener {

    void onComplete(com.google.android.gms.tasks.Task task);
}
