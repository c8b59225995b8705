/*
 * Singleton that binds the native torlelio_framegen library. It exposes JNI methods for RGBA
 * blending, packing and unpacking, HardwareBuffer import and GPU timing. The library is loaded
 * once in the static initializer, and getAvailable reports whether that load worked. Callers
 * should check it first, since any native call without the library throws UnsatisfiedLinkError.
 */
package com.torlelio.superapp.features.gamebooster.extensions.framegen.nativebridge;

import android.hardware.HardwareBuffer;
import android.util.Log;

import java.nio.ByteBuffer;

public final class FrameGenNative {
	public static final FrameGenNative INSTANCE = new FrameGenNative();
	private static final boolean available;

	static {
		boolean loaded;
		try {
			// A load failure is logged as a warning and leaves available false instead of failing
			// class initialization.
			System.loadLibrary("torlelio_framegen");
			loaded = true;
		}
		catch(UnsatisfiedLinkError e) {
			Log.w("FrameGenNative", "Native frame generation unavailable", e);
			loaded = false;
		}
		available = loaded;
	}

	private FrameGenNative() {
	}

	/**
	 * timerHandle and importerHandle are the long values returned by createGpuTimer and
	 * createImporter.
	 */
	public final native boolean beginGpuTimer(long timerHandle, int slot);

	public final native boolean blendRgba(ByteBuffer previous, ByteBuffer current, ByteBuffer output, int size, float factor);

	public final native long createGpuTimer();

	public final native long createImporter();

	public final native void destroyGpuTimer(long timerHandle);

	public final native void destroyImporter(long importerHandle);

	public final native void endGpuTimer(long timerHandle);

	public final boolean getAvailable() {
		return FrameGenNative.available;
	}

	public final native int importBuffer(long importerHandle, HardwareBuffer buffer, long frameId);

	public final native boolean motionBlendRgba(ByteBuffer previous, ByteBuffer current, ByteBuffer output, int width, int height, float factor);

	public final native boolean packInput(ByteBuffer previous, ByteBuffer current, ByteBuffer output, int size, float factor);

	public final native boolean pollGpuTimer(long timerHandle, long[] result);

	public final native void releaseBuffer(long importerHandle, int bufferId);

	public final native boolean unpackOutput(ByteBuffer input, ByteBuffer output, int size);

	public final native boolean unpackOutputRgba8(ByteBuffer input, ByteBuffer output, int size);
}
