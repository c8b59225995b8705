// Stand-in for com.google.ai.edge.litert.TensorBuffer of LiteRT's CompiledModel API (litert-api, not served by the
// registry): a plain float buffer. No model can run on this host (see CompiledModel), so none is ever filled by one.
package com.google.ai.edge.litert;

public final class TensorBuffer implements AutoCloseable {
    private float[] data;
    private boolean closed;

    TensorBuffer(int size) {
        data = new float[size];
    }

    public void writeFloat(float[] values) {
        checkOpen();
        data = values.clone();
    }

    public float[] readFloat() {
        checkOpen();
        return data.clone();
    }

    @Override
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("TensorBuffer is closed");
        }
    }
}
