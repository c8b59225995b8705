package unnamed;

import java.nio.ByteBuffer;

/** Tensor packing and unpacking of the AI frame path: natively when the library is there, else in Java. */
public interface TaskDispatcher {
    /** Two RGBA frames and a weight into the model input (seven floats a pixel). */
    boolean packInput(ByteBuffer previous, ByteBuffer current, ByteBuffer modelInput, int pixelCount, float alpha);

    /** The model's RGB float output into RGBA bytes. */
    boolean copyTo(ByteBuffer modelOutput, ByteBuffer rgba, int pixelCount);
}
