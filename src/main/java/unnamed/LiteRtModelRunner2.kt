package unnamed

import com.google.ai.edge.litert.CompiledModel
import com.google.ai.edge.litert.Environment

internal class LiteRtModelRunner2(private val spec: Backend, private val model: CompiledModel, private val environment: Environment?): CompiledRunner {

	private val inputBuffers = model.createInputBuffers()
	private val outputBuffers = model.createOutputBuffers()
	/**
	 * Construction fails unless the model has exactly one input buffer and exactly one output
	 * buffer; a failed check first closes the buffers, the model and the environment.
	 */
	private val inputBuffer = inputBuffers.singleOrNull() ?: run { close(); throw IllegalArgumentException("CompiledModel must expose exactly one input buffer") }
	private val outputBuffer = outputBuffers.singleOrNull() ?: run { close(); throw IllegalArgumentException("CompiledModel must expose exactly one output buffer") }

	override fun run(fs: FloatArray): FloatArray {
		inputBuffer.writeFloat(fs)
		model.run(inputBuffers, outputBuffers)
		return outputBuffer.readFloat()
	}

	override fun getBackend() = spec

	/**
	 * Each close is isolated so one failure still lets the rest close; the environment is closed
	 * after the model.
	 */
	override fun close() {
		inputBuffers.plus(outputBuffers).forEach {
			runCatching { it.close() }
		}
		runCatching { model.close() }
		runCatching { environment?.close() }
	}

}
