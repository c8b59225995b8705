/*
 * Glide decoder that turns a GIF held in a ByteBuffer into a drawable resource. handles accepts a
 * buffer only when the option named ANIMATE is false and the header parsers report a GIF. decode
 * borrows a parser state from a shared pool and resets it onto the buffer. It then hands off to
 * decodeFrames and returns the state to the pool in a finally block. decodeFrames parses the
 * header, picks a bitmap config and sample size, decodes the first frame and wraps a frame loader
 * around it.
 */
package unnamed;
import com.bumptech.glide.load.Options;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.SystemClock;
import android.util.Log;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.ImageHeaderParser;

import java.io.IOException;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.ArrayList;
import java.util.Arrays;

public final class ByteBufferGifDecoder implements ResourceDecoder {

    /**
     * Every instance uses this one pool, so state objects are recycled across decoders.
     */
    public static final GifStatePool DEFAULT_POOL = new GifStatePool((byte) 0);

    public final Context appContext;

    public final ArrayList parsers;

    public final ActivityHolder bitmapProvider;

    public final GifStatePool pool;

    public ByteBufferGifDecoder(Context context, ArrayList parsers, BitmapPool bitmapPool, ArrayPool arrayPool) {
        this.appContext = context.getApplicationContext();
        this.parsers = parsers;
        this.bitmapProvider = new ActivityHolder(bitmapPool, arrayPool);
        this.pool = DEFAULT_POOL;
    }

    @Override
    public final boolean handles(Object source, Options options) throws IOException {
        ByteBuffer buffer = (ByteBuffer) source;
        if (!((Boolean) options.get(GifOptions.ANIMATE)).booleanValue()) {
            if (ImageHeaderParserUtils.getImageTypeFromBuffer(this.parsers, buffer) == ImageHeaderParser.ImageType.GIF) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final ResourceHolder decode(Object source, int width, int height, Options options) {
        ByteBuffer buffer = (ByteBuffer) source;
        GifStatePool pool = this.pool;
        GifDecoderState state;
        // Polling and resetting happen under the pool's lock, and every field is cleared so that
        // no header or block data from an earlier GIF carries over.
        synchronized (pool) {
            state = (GifDecoderState) pool.available.poll();
            if (state == null) {
                state = new GifDecoderState();
            }
            state.buffer = null;
            Arrays.fill(state.block, (byte) 0);
            state.header = new GifHeader();
            state.blockSize = 0;
            // The read-only view has its own position, so the caller's buffer is left untouched;
            // GIF multi-byte fields are little-endian.
            state.buffer = buffer.asReadOnlyBuffer();
            ((Buffer) state.buffer).position(0);
            state.buffer.order(ByteOrder.LITTLE_ENDIAN);
        }
        try {
            return decodeFrames(buffer, width, height, state, options);
        } finally {
            this.pool.release(state);
        }
    }

    public final DrawableResource decodeFrames(ByteBuffer buffer, int width, int height, GifDecoderState state, Options options) {
        int tag = TimingConstants.VALUE;
        SystemClock.elapsedRealtimeNanos();
        try {
            GifHeader header = state.parseHeader();
            // A header with no frames or a parse error yields null, meaning this decoder produced
            // no resource.
            if (header.frameCount <= 0 || header.hasError) {
                return null;
            }
            Bitmap.Config config;
            if (options.get(GifOptions.CONFIG) == BitmapConfigPreference.PREFER_RGB_565) {
                config = Bitmap.Config.RGB_565;
            } else {
                config = Bitmap.Config.ARGB_8888;
            }
            // Width and height must be non-zero. Example: a 400x300 GIF targeted at 100x100 gives
            // min(3,4)=3, and highestOneBit turns that into a sample size of 2. A source smaller
            // than the target gives a ratio of 0 and so a sample size of 1.
            int minRatio = Math.min(header.height / height, header.width / width);
            // Power-of-two sample size, at least 1
            int scaleDivisor = Math.max(1, minRatio == 0 ? 0 : Integer.highestOneBit(minRatio));
            ActivityHolder bitmapProvider = this.bitmapProvider;
            StandardGifDecoder decoder = new StandardGifDecoder(bitmapProvider, header, buffer, scaleDivisor);
            decoder.setDefaultConfig(config);
            // Steps the frame index forward one, wrapping modulo frameCount, before the first
            // decodeNextBitmap call.
            decoder.frameIndex = (decoder.frameIndex + 1) % decoder.header.frameCount;
            Bitmap firstFrame = decoder.decodeNextBitmap();
            if (firstFrame != null) {
                Glide glideInstance = Glide.get(this.appContext);
                GifFrameLoader frameLoader = new GifFrameLoader(glideInstance, decoder, width, height, firstFrame);
                FrameWrapper transformation = new FrameWrapper(frameLoader, (byte) 2);
                FrameHolder frame = new FrameHolder(transformation);
                return new DrawableResource(frame, (byte) 0);
            }
            return null;
        } finally {
            // The clock is read only when verbose logging (level 2) is enabled for this tag.
            if (Log.isLoggable("BufferGifDecoder", 2)) {
                SystemClock.elapsedRealtimeNanos();
            }
        }
    }
}
