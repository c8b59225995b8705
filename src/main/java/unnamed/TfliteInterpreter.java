/*
 * Buffer codec backed by a TensorFlow Lite interpreter. The interpreter loads a memory-mapped
 * model and runs on two threads. transcode runs one inference from input into output, close
 * releases the interpreter, and the config always reports the legacy CPU backend.
 */
package unnamed;

import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;

import org.tensorflow.lite.Interpreter;

public final class TfliteInterpreter implements BufferCodec {
    public final Interpreter interpreter;

    public TfliteInterpreter(MappedByteBuffer mappedBuffer) {
        this.interpreter = new Interpreter(mappedBuffer, new Interpreter.Options().setNumThreads(2));
    }

    @Override
    public final void transcode(ByteBuffer input, ByteBuffer output) {
        this.interpreter.run(input, output);
    }

    @Override
    public final void close() {
        this.interpreter.close();
    }

    @Override
    public final Backend getConfig() {
        return Backend.LEGACY_CPU;
    }
}
