/*
 * Moves whole byte contents between files, streams, buffers and arrays. mapFile maps a file
 * read-only, and readStream copies a stream into a heap or direct buffer. toByteArray returns a
 * buffer's content as an array, and writeBuffer writes a buffer from its start into a file.
 * readStream, toByteArray and writeBuffer all reset position through rewindBuffer.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Helpers for mapping, reading and writing byte buffers.
 */
public abstract class FileBufferUtils {
   /**
    * Holds at most one idle 16 KB read array. readStream takes it with getAndSet(null), so
    * concurrent calls never share it, and the finally block puts an array back even when read
    * throws.
    */
   public static final AtomicReference spareBuffer = new AtomicReference();

    /**
     * Maps a file read-only into memory and loads its content.
     *
     * @throws IOException if the file is empty, too large or cannot be read.
     */
   public static MappedByteBuffer mapFile(File file) throws IOException {
        RandomAccessFile raf = null;
        FileChannel channel = null;
        
        try {
            long length = file.length();
            // A mapping is limited to Integer.MAX_VALUE bytes, and a zero-length file is rejected
            // rather than mapped.
            if (length > Integer.MAX_VALUE) {
                throw new IOException("File too large to map into memory");
            }
            if (length == 0) {
                throw new IOException("File unsuitable for memory mapping");
            }
            
            raf = new RandomAccessFile(file, "r");
            channel = raf.getChannel();
            
            MappedByteBuffer buffer = channel.map(FileChannel.MapMode.READ_ONLY, 0, length);

            buffer.load();
            
            return buffer;
        } finally {
            if (channel != null) {
                try { 
                    channel.close(); 
                } catch (IOException ignored) {}
            }
            if (raf != null) {
                try { 
                    raf.close(); 
                } catch (IOException ignored) {}
            }
        }
    }

    /**
     * Reads the whole stream into a heap buffer when {@code isReadOnly} is true,
     * otherwise into a direct buffer positioned at 0.
     *
     * @throws IOException if reading the stream fails.
     */
   public static ByteBuffer readStream(InputStream inputStream, boolean isReadOnly) throws IOException {
        ByteArrayOutputStream output = new ByteArrayOutputStream(16 * 1024);
        AtomicReference atomicRef = FileBufferUtils.spareBuffer;
        // When another call holds the spare array, this call allocates its own 16 KB array.
        byte[] buffer = (byte[])atomicRef.getAndSet(null);
        if (buffer == null) {
            buffer = new byte[16 * 1024];
        }

        try {
            while (true) {
                int bytesRead = inputStream.read(buffer);
                if (bytesRead < 0) {
                    break;
                }
                output.write(buffer, 0, bytesRead);
            }
        } finally {
            atomicRef.set(buffer);
        }
        
        byte[] bytes = output.toByteArray();
        if (isReadOnly) {
            return ByteBuffer.wrap(bytes);
        } else {
            ByteBuffer writable = ByteBuffer.allocateDirect(bytes.length);
            writable.put(bytes);
            return rewindBuffer(writable);
        }
   }

   public static ByteBuffer rewindBuffer(ByteBuffer buffer) {
        // The cast binds the call to Buffer.position(int), which also exists on runtimes where
        // ByteBuffer lacks its covariant override. Only position changes; limit is kept.
        return (ByteBuffer)((Buffer)buffer).position(0);
   }

   public static byte[] toByteArray(ByteBuffer buffer) {
        BitReader slice;
        // The backing array is returned as-is only for a writable array-backed buffer whose
        // BitReader over array, offset and limit has bytePos 0 and bitPos equal to the array
        // length. Any other buffer is copied.
        if(!buffer.isReadOnly() && buffer.hasArray()) {
           byte[] bytes = buffer.array();
           slice = new BitReader(bytes, buffer.arrayOffset(), buffer.limit());
        } else {
           slice = null;
        }

        if(slice != null && slice.bytePos == 0 && slice.bitPos == slice.buffer.length) {
           return buffer.array();
        }

        // Copying through a read-only view reads from 0 to limit without moving the caller's
        // position.
        ByteBuffer readOnly = buffer.asReadOnlyBuffer();
        int length = readOnly.limit();
        byte[] copy = new byte[length];
        rewindBuffer(readOnly);
        readOnly.get(copy);
        return copy;
     }

   public static void writeBuffer(ByteBuffer buffer, File file) throws IOException {
        // Rewinding makes the write cover index 0 up to the limit, whatever the caller's position
        // was.
        rewindBuffer(buffer);
        RandomAccessFile randomAccessFile = null;
        FileChannel channel = null;
        try {
            randomAccessFile = new RandomAccessFile(file, "rw");
            channel = randomAccessFile.getChannel();
            channel.write(buffer);
            // force(false) flushes the content to storage, without file metadata, before the file
            // is closed.
            channel.force(false);
            channel.close();
            randomAccessFile.close();
        } finally {
            if (channel != null) {
                try { 
                    channel.close(); 
                } catch (IOException ignored) {}
            }
            if (randomAccessFile != null) {
                try { 
                    randomAccessFile.close(); 
                } catch (IOException ignored) {}
            }
        }
   }
}
