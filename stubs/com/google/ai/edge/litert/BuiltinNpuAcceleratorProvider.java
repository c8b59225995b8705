// Stand-in for com.google.ai.edge.litert.BuiltinNpuAcceleratorProvider of LiteRT's CompiledModel API (litert-api,
// not served by the registry). This host has no NPU and no LiteRT dispatch library, so it reports neither.
package com.google.ai.edge.litert;

import android.content.Context;

public final class BuiltinNpuAcceleratorProvider {
    public BuiltinNpuAcceleratorProvider(Context context) {
    }

    public boolean isDeviceSupported() {
        return false;
    }

    public boolean isLibraryReady() {
        return false;
    }
}
