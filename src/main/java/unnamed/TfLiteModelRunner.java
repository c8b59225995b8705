/*
 * Wraps a TensorFlow Lite interpreter for a model with exactly one float32 input and one float32
 * output of fixed element counts. The constructor checks these shapes and closes the interpreter
 * before rethrowing if any check fails. run fills a fresh output array on each call, and close
 * releases the interpreter.
 */
package unnamed;

import java.nio.MappedByteBuffer;

import org.tensorflow.lite.DataType;
import org.tensorflow.lite.Interpreter;

public final class TfLiteModelRunner implements CompiledRunner {
  public final int outputSize;
  
  public final Interpreter interpreter;
  
  public TfLiteModelRunner(MappedByteBuffer paramMappedByteBuffer, int paramInt1, int paramInt2) {
    this.outputSize = paramInt2;
    // The interpreter runs inference on two threads.
    Interpreter.Options options = (new Interpreter.Options()).setNumThreads(2);
    Interpreter interpreter = new Interpreter(paramMappedByteBuffer, options);
    try {
    if (interpreter.getInputTensorCount() != 1 || interpreter.getOutputTensorCount() != 1) {
      throw new IllegalArgumentException("Failed requirement.");
    } 
    // numElements is the product of the tensor's dimensions, so a [1, 128] input needs paramInt1
    // to be 128.
    if (interpreter.getInputTensor(0).numElements() != paramInt1) {
      throw new IllegalArgumentException("Failed requirement.");
    } 
    if (interpreter.getOutputTensor(0).numElements() != paramInt2) {
      throw new IllegalArgumentException("Failed requirement.");
    } 
    DataType dataType = interpreter.getInputTensor(0).dataType();
    DataType dataType1 = DataType.FLOAT32;
    if (dataType != dataType1) {
      throw new IllegalArgumentException("Failed requirement.");
    } 
    if (interpreter.getOutputTensor(0).dataType() != dataType1) {
      throw new IllegalArgumentException("Failed requirement.");
    } 
    } catch (RuntimeException e) {
      // No caller ever gets an instance to close when construction is rejected, so the interpreter
      // is closed here.
      interpreter.close();
      throw e;
    }
    this.interpreter = interpreter;
  }
  
  @Override
  public final void close() {
    this.interpreter.close();
  }
  
  @Override
  public final Backend getBackend() {
    // The same backend is reported whatever options were used.
    return Backend.LEGACY_CPU;
  }
  
  @Override
  public final float[] run(float[] paramArrayOffloat) {
    paramArrayOffloat.getClass();
    // A new array sized to outputSize is made on each call, so results are never shared between
    // calls; the input should hold the element count checked in the constructor.
    float[] arrayOfFloat = new float[this.outputSize];
    this.interpreter.run(paramArrayOffloat, arrayOfFloat);
    return arrayOfFloat;
  }
}
