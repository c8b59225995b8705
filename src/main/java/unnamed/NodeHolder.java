package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** The head of a lock-free linked list, swapped by CAS (ResourceUtils.compareAndSetNext). */
public class NodeHolder {
    public static final AtomicReferenceFieldUpdater<NodeHolder, Node> headUpdater =
            AtomicReferenceFieldUpdater.newUpdater(NodeHolder.class, Node.class, "head");

    public volatile Node head;
}
