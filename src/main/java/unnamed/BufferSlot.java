/*
 * Cancels one waiting slot of a buffered flow, all under the flow's lock.
 */
package unnamed;

public final class BufferSlot implements d02 {
    public final j87 flow;
    public final long index;
    public final Object value;
    public final xz0 continuation;

    public BufferSlot(j87 flow, long index, Object value, xz0 continuation) {
        this.flow = flow;
        this.index = index;
        this.value = value;
        this.continuation = continuation;
    }

    @Override
    public final void a() {
        j87 flow = this.flow;
        synchronized (flow) {
            if (this.index >= flow.n()) {
                Object[] buffer = flow.h;
                buffer.getClass();
                if (buffer[((int) this.index) & (buffer.length - 1)] == this) {
                    qh1.B(buffer, this.index, qh1.c);
                    flow.i();
                }
            }
        }
    }
}
