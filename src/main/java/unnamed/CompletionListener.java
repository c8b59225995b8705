package unnamed;

/**
 * Callback that receives the task chain once it has completed.
 */
public interface CompletionListener {

    void onComplete(TaskChain task);
}
