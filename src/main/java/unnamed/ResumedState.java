/*
 * Mutable record for a fragment entry: an id, the fragment, an expanded flag, four counters
 * starting at zero, and a previous and current lifecycle state. Both constructors that take
 * arguments set both states to RESUMED and differ only in the expanded flag. The no-argument
 * constructor leaves both states null.
 */
package unnamed;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;

public final class ResumedState {
    public int errorCount = 0;
    public int pendingCount = 0;
    public int retryCount = 0;
    public int frameCount = 0;
    public int id;
    public Fragment fragment;
    public boolean expanded;
    public Lifecycle.State previousState = null;
    public Lifecycle.State currentState = null;

    /**
     * expandedFlag is ignored; this constructor sets expanded to true whatever is passed.
     */
    public ResumedState(int i, Fragment baseFragment, int expandedFlag) {
        this.id = i;
        this.fragment = baseFragment;
        this.expanded = true;
        this.currentState = this.previousState = Lifecycle.State.RESUMED;
    }

    public ResumedState(Fragment baseFragment, int i) {
        this.id = i;
        this.fragment = baseFragment;
        this.expanded = false;
        this.currentState = this.previousState = Lifecycle.State.RESUMED;
    }

    public ResumedState() {
    }
}
