/*
 * Memory-maps a TensorFlow Lite model from the app's assets and opens a one-thread Interpreter on
 * it. The interpreter is used only to read the input and output tensor shapes and whether each
 * tensor is FLOAT32. It is closed before returning, on success or failure, and the returned
 * ModelContract holds copies of the shapes. loadModelBuffer closes the channel and the asset
 * descriptor once the mapping exists.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetFileDescriptor;

import java.io.FileInputStream;
import java.io.IOException;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Arrays;

import kotlin.io.CloseableKt;
import kotlin.jdk7.AutoCloseableKt;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;
import org.tensorflow.lite.Tensor;

public abstract class TfliteModelLoader {
	
	public static ModelContract loadModel(Context context, Asset asset) throws IOException {

		MappedByteBuffer buffer = loadModelBuffer(context, asset);
		Interpreter.Options options = new Interpreter.Options().setNumThreads(1);
		Interpreter tflite = new Interpreter(buffer, options);

		ModelContract spec;
		try {

			// Models with more or fewer than one input or output are rejected; the catch below
			// still closes the interpreter.
			if (tflite.getInputTensorCount() != 1 || tflite.getOutputTensorCount() != 1) {
				throw new IllegalArgumentException(
						"Buffer execution supports exactly one input and one output tensor");
			}
			
			Tensor inputTensor = tflite.getInputTensor(0);
			Tensor outputTensor = tflite.getOutputTensor(0);
			int[] inputShape = inputTensor.shape();
			inputShape.getClass();
			// The contract gets its own copies of the shape arrays.
			int[] inputShapeCopy = Arrays.copyOf(inputShape, inputShape.length);
			int[] outputShape = outputTensor.shape();
			outputShape.getClass();
			int[] outputShapeCopy = Arrays.copyOf(outputShape, outputShape.length);
			
			spec = new ModelContract(
					inputShapeCopy,
					outputShapeCopy,
					inputTensor.dataType() == DataType.FLOAT32
							? true
							: false,
					outputTensor.dataType() == DataType.FLOAT32
							? true
							: false);
		} catch (Throwable e) {
			try {
				// Rethrows the original exception after closeFinally closes the interpreter; any
				// failure during close is added to it as suppressed.
				throw e;
			} finally {
				AutoCloseableKt.closeFinally(tflite, e);
			}
		}

		AutoCloseableKt.closeFinally(tflite, null);
		return spec;
	}

	public static MappedByteBuffer loadModelBuffer(Context context, Asset asset)
			throws IOException {
		AssetFileDescriptor descriptor = context.getAssets().openFd(asset.path);

		MappedByteBuffer buffer;
		try {
			FileChannel channel = (new FileInputStream(descriptor.getFileDescriptor())).getChannel();

			try {
				// Maps only the asset's byte range in the descriptor's file, from its start offset
				// for its declared length.
				buffer = channel.map(FileChannel.MapMode.READ_ONLY, descriptor.getStartOffset(),
						descriptor.getDeclaredLength());
			} catch (Throwable e) {
				try {
					throw e;
				} finally {
					CloseableKt.closeFinally(channel, e);
				}
			}

			// Closing the channel does not invalidate a mapping that already exists, so buffer
			// stays usable.
			channel.close();
		} catch (Throwable e) {
			try {
				throw e;
			} finally {
				CloseableKt.closeFinally(descriptor, e);
			}
		}

		descriptor.close();
		buffer.getClass();
		return buffer;
	}
}
