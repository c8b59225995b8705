/*
 * Adapts a ce6 sink to OutputStream. Writes go into sink.b followed by sink.d(), and close closes
 * the sink. Once sink.c is true, writes fail with "closed" and flush does nothing.
 */
package unnamed;

import java.io.OutputStream;

public final class SinkOutputStream extends OutputStream {
    public final ce6 sink;
    
    public SinkOutputStream(ce6 input){
        super();
        this.sink = input;
    }
    
    @Override
    public final void close(){
        this.sink.close();
    }
    
    @Override
    public final void flush(){
        ce6 sink = this.sink;
        if (!sink.c) {
            sink.flush();
        }
    }
    
    @Override
    public final String toString(){
        return this.sink + ".outputStream()";
    }
    
    @Override
    public final void write(int b){
        ce6 sink = this.sink;
        if (!sink.c) {
            // The byte cast keeps only the low eight bits of b, so 0x1FF writes 0xFF.
            sink.b.Y((byte) b);
            sink.d();
            return;
        }
        Failures.fail("closed");
    }
    
    @Override
    public final void write(byte[] arr, int index, int length){
        // A null array throws NullPointerException before the sink state is checked.
        arr.getClass();
        ce6 sink = this.sink;
        if (!sink.c) {
            sink.b.write(arr, index, length);
            sink.d();
            return;
        }
        Failures.fail("closed");
    }
}
