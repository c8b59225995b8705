// Stand-in for com.google.ai.edge.litert.CompiledModel of LiteRT's CompiledModel API (litert-api, not served by the
// registry). LiteRT compiles and runs models in its native runtime (libLiteRt), a bionic build that cannot load on
// this JVM host, so create() fails as the real API does when its runtime is missing; callers fall back or report it.
package com.google.ai.edge.litert;

import android.content.res.AssetManager;

import java.util.List;

public final class CompiledModel implements AutoCloseable {
    private CompiledModel() {
    }

    public static CompiledModel create(AssetManager assets, String assetPath, Options options) {
        return create(assets, assetPath, options, null);
    }

    public static CompiledModel create(AssetManager assets, String assetPath, Options options, Environment environment) {
        throw new IllegalStateException("The LiteRT runtime is not available on this host; cannot compile " + assetPath
                + " for " + options.accelerator);
    }

    public List<TensorBuffer> createInputBuffers() {
        throw new IllegalStateException("No compiled model");
    }

    public List<TensorBuffer> createOutputBuffers() {
        throw new IllegalStateException("No compiled model");
    }

    public void run(List<TensorBuffer> inputs, List<TensorBuffer> outputs) {
        throw new IllegalStateException("No compiled model");
    }

    @Override
    public void close() {
    }

    public static final class Options {
        final Accelerator accelerator;
        CpuOptions cpuOptions;
        GpuOptions gpuOptions;

        public Options(Accelerator accelerator) {
            this.accelerator = accelerator;
        }

        public void setCpuOptions(CpuOptions cpuOptions) {
            this.cpuOptions = cpuOptions;
        }

        public void setGpuOptions(GpuOptions gpuOptions) {
            this.gpuOptions = gpuOptions;
        }
    }

    public static final class CpuOptions {
        final int numThreads;

        public CpuOptions(int numThreads) {
            this.numThreads = numThreads;
        }
    }

    public static final class GpuOptions {
        public GpuOptions() {
        }
    }
}
