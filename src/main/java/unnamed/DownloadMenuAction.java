package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The actions of a download's menu, run through the DownloadsActivity callbacks the adapter holds:
 * 4 cancels (ActionDispatcher 12), 0 opens (11), 2 and 3 delete (13); the (item, adapter) form moves
 * a completed download to the locked folder (14) or back to the public one (15).
 */
public final class DownloadMenuAction implements Function0 {
    public final DownloadsAdapter adapter;
    public final DownloadItem item;
    /** -1 for the lock toggle. */
    public final byte kind;

    public DownloadMenuAction(DownloadsAdapter adapter, DownloadItem item, byte kind) {
        this.adapter = adapter;
        this.item = item;
        this.kind = kind;
    }

    public DownloadMenuAction(DownloadItem item, DownloadsAdapter adapter) {
        this(adapter, item, (byte) -1);
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0:
                adapter.dispatcher.invoke(item);
                break;
            case 2:
            case 3:
                adapter.longClickListener.invoke(item.id);
                break;
            case 4:
                adapter.itemClickListener.invoke(item.id);
                break;
            default:
                if (item.accessLevel == AccessLevel.LOCKED) {
                    adapter.resumeHandler.invoke(item.id);
                } else {
                    adapter.pauseHandler.invoke(item.id);
                }
        }
        return Unit.INSTANCE;
    }
}
