// Stand-in for com.google.ai.edge.litert.Environment of LiteRT's CompiledModel API (litert-api, not served by the
// registry). It holds the accelerator provider it was made with; it has nothing native to release.
package com.google.ai.edge.litert;

public final class Environment implements AutoCloseable {
    private final BuiltinNpuAcceleratorProvider npuProvider;

    private Environment(BuiltinNpuAcceleratorProvider npuProvider) {
        this.npuProvider = npuProvider;
    }

    public static Environment create(BuiltinNpuAcceleratorProvider npuProvider) {
        return new Environment(npuProvider);
    }

    @Override
    public void close() {
    }
}
