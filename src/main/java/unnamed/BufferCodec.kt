package unnamed

import java.nio.ByteBuffer

/** A model run over float buffers: reads the input floats from source and writes the output floats to destination. */
interface BufferCodec : AutoCloseable {
    val config: Backend

    fun transcode(source: ByteBuffer, destination: ByteBuffer)

    override fun close()
}
