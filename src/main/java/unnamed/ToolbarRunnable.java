package unnamed;

/** Posted by ToolbarHelper.bind (kind 8): places the title again once the app bar is laid out. */
public final class ToolbarRunnable implements Runnable {
    public final ToolbarHelper helper;
    public final byte kind;

    public ToolbarRunnable(ToolbarHelper helper, byte kind) {
        this.helper = helper;
        this.kind = kind;
    }

    @Override
    public void run() {
        helper.updateTitle();
    }
}
