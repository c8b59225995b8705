/*
 * Glide decoder that turns an InputStream into a ByteBuffer and decodes it through ImageDecoder
 * via an ImageSourceDecoder. When useArrayPool is set and a pool exists, handles rejects streams
 * whose detected header type is UNKNOWN. In that case decode reads the stream in 16384-byte pooled
 * chunks, copies them into one exactly sized buffer and returns the chunks to the pool. Otherwise
 * decode reads through FileBufferUtils.readStream. heapBuffers chooses a heap buffer over a direct
 * one on both paths.
 */
package unnamed;
import com.bumptech.glide.load.Options;

import android.graphics.ImageDecoder;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;

public final class StreamImageDecoder implements DataDecoder {
    public final ArrayList parsers;
    public final boolean heapBuffers;
    public final BytePool arrayPool;
    public final boolean useArrayPool;
    public final ImageSourceDecoder bitmapDecoder = new ImageSourceDecoder((byte) 0);

    public StreamImageDecoder(ArrayList arrayList, boolean heapBuffers, BytePool arrayPool, boolean useArrayPool) {
        this.parsers = arrayList;
        this.heapBuffers = heapBuffers;
        this.arrayPool = arrayPool;
        this.useArrayPool = useArrayPool;
    }

    @Override // unnamed.DataDecoder
    public final boolean handles(Object obj, Options decodeOptions) throws IOException {
        InputStream inputStream = (InputStream) obj;
        if (this.useArrayPool) {
            BytePool arrayPool = this.arrayPool;
            // With pooling on, either a missing pool or an UNKNOWN detected type makes this
            // decoder decline the stream; with pooling off every stream is accepted.
            if (arrayPool == null || ImageTypeDetector.detect(this.parsers, inputStream, arrayPool) == ImageHeaderParser$ImageType.UNKNOWN) {
                return false;
            }
        }
        return true;
    }

    @Override // unnamed.DataDecoder
    public final ResourceHolder decode(Object obj, int i, int i2, Options decodeOptions) throws IOException {
        ByteBuffer byteBufferRewindBuffer;
        InputStream inputStream = (InputStream) obj;
        if (this.useArrayPool) {
            BytePool arrayPool = this.arrayPool;
            if (arrayPool != null) {
                ArrayList arrayList = new ArrayList();
                // chunk taken from the pool but not yet queued; returned to the pool on failure
                byte[] pendingChunk = null;
                boolean copied = false;
                try {
                    int length = 0;
                    while (true) {
                        // Each outer pass fills one 16384-byte chunk as fully as the stream
                        // allows, because a single read may return fewer bytes than asked for.
                        byte[] bArr = (byte[]) arrayPool.acquire(16384, byte[].class);
                        pendingChunk = bArr;
                        int i3 = 0;
                        while (i3 < 16384) {
                            int iRead = inputStream.read(bArr, i3, 16384 - i3);
                            if (iRead == -1) {
                                break;
                            }
                            i3 += iRead;
                        }
                        // An empty chunk means the previous chunk ended exactly at end of stream,
                        // or the stream was empty, so it goes straight back to the pool unqueued.
                        if (i3 == 0) {
                            arrayPool.release(bArr);
                            pendingChunk = null;
                            break;
                        }
                        arrayList.add(bArr);
                        pendingChunk = null;
                        length += i3;
                        // A partly filled chunk only happens at end of stream, so it is the last
                        // one.
                        if (i3 < 16384) {
                            break;
                        }
                    }
                    // The target buffer is sized to the exact byte count, not to the total chunk
                    // capacity.
                    ByteBuffer byteBufferAllocateDirect = this.heapBuffers ? ByteBuffer.allocate(length) : ByteBuffer.allocateDirect(length);
                    Iterator it = arrayList.iterator();
                    while (it.hasNext()) {
                        byte[] chunk = (byte[]) it.next();
                        // Each chunk before the last is full, so min(remaining, 16384) copies
                        // whole chunks and then the tail. Example: 40000 bytes gives copies of
                        // 16384, 16384 and 7232, leaving 0.
                        int iMin = Math.min(length, 16384);
                        byteBufferAllocateDirect.put(chunk, 0, iMin);
                        length -= iMin;
                        arrayPool.release(chunk);
                    }
                    // Clearing the list and setting copied stops the catch block from releasing
                    // these chunks again if rewindBuffer throws.
                    arrayList.clear();
                    copied = true;
                    byteBufferRewindBuffer = FileBufferUtils.rewindBuffer(byteBufferAllocateDirect);
                } catch (Throwable th) {
                    // If the failure comes before copying completes, the in-flight chunk and the
                    // listed chunks go back to the pool before the error is rethrown.
                    if (!copied) {
                        if (pendingChunk != null) {
                            arrayPool.release(pendingChunk);
                        }
                        Iterator it2 = arrayList.iterator();
                        while (it2.hasNext()) {
                            arrayPool.release((byte[]) it2.next());
                        }
                    }
                    throw th;
                }
                // The rewound buffer becomes an ImageDecoder source; i, i2 and the options are
                // passed through unchanged.
                return this.bitmapDecoder.decode(ImageDecoder.createSource(byteBufferRewindBuffer), i, i2, decodeOptions);
            }
        }
        byteBufferRewindBuffer = FileBufferUtils.readStream(inputStream, this.heapBuffers);
        return this.bitmapDecoder.decode(ImageDecoder.createSource(byteBufferRewindBuffer), i, i2, decodeOptions);
    }
}
