// Stand-in for com.google.ai.edge.litert.Accelerator of LiteRT's CompiledModel API (litert-api, not served by the
// registry). Only the constants the frame-generation runners pass.
package com.google.ai.edge.litert;

public enum Accelerator {
    NPU,
    GPU,
    CPU
}
