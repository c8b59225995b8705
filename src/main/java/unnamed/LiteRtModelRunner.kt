/*
 * Wraps a LiteRT compiled model as a BufferCodec that reads floats from one byte buffer, runs the
 * model and writes floats into another. The model's buffers are created once at construction and
 * reused by every transcode call; close releases them, then the model and environment, ignoring
 * any failure.
 */
package unnamed

import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.Environment
import com.google.ai.edge.litert.TensorBuffer
import java.nio.ByteBuffer

class LiteRtModelRunner(
    private val config: Backend,
    private val model: CompiledModel,
    private val environment: Environment?,
) : BufferCodec {
    // Reused between invocations; rebuilt only when input size changes.
    private var scratch = FloatArray(0)
    private val inputBuffers: List<TensorBuffer> = model.createInputBuffers()
    private val outputBuffers: List<TensorBuffer> = model.createOutputBuffers()
    /**
     * Construction throws unless the model has exactly one input and one output buffer.
     */
    private val inputBuffer = inputBuffers.singleOrNull()
        ?: throw IllegalArgumentException("CompiledModel must expose exactly one input buffer")
    private val outputBuffer = outputBuffers.singleOrNull()
        ?: throw IllegalArgumentException("CompiledModel must expose exactly one output buffer")

    override fun getConfig(): Backend = config

    override fun transcode(source: ByteBuffer, destination: ByteBuffer) {
        // Counts whole floats only: 10 remaining bytes give 2, and the last 2 bytes are never
        // read.
        val count = source.remaining() / 4
        // The array is reallocated only when the float count differs from the previous call.
        if (scratch.size != count) scratch = FloatArray(count)
        source.asFloatBuffer().get(scratch)
        inputBuffer.writeFloat(scratch)
        model.run(inputBuffers, outputBuffers)
        destination.asFloatBuffer().put(outputBuffer.readFloat())
        // Float-view writes don't move destination's own position; rewind sets it to 0 for the
        // caller.
        destination.rewind()
    }

    override fun close() {
        (outputBuffers + inputBuffers).forEach { runCatching { it.close() } }
        runCatching { model.close() }
        runCatching { environment?.close() }
    }
}
