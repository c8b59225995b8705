package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/** A node of a lock-free singly linked list: its next link is set by CAS (ResourceUtils.setIfNull). */
public class Node {
    public static final AtomicReferenceFieldUpdater<Node, Node> nextUpdater =
            AtomicReferenceFieldUpdater.newUpdater(Node.class, Node.class, "next");

    public volatile Node next;
}
