/*
 * Keeps a named, lock-free set of byte arrays that only grows. Field b holds one array until a
 * second distinct array arrives, and from then on it holds an array of arrays. addBytes builds a
 * new copy and publishes it with a compare-and-swap at valueOffset, so a reader of the volatile
 * field sees the old array or the new one. Duplicates are found by content through Arrays.equals
 * and make no change.
 */
package unnamed;

import java.util.Arrays;

import sun.misc.Unsafe;

public final class AtomicBytesSet implements Comparable {
   public static final long valueOffset;
   public final String name;
   // Holds either a single byte[] or a byte[][]; looked up by name below.
   public volatile Object b;

   static {
      try {
         // Offset of b, resolved once, used by the Unsafe compare-and-swap and volatile read in
         // addBytes.
         valueOffset = UnsafeAccess.UNSAFE.objectFieldOffset(AtomicBytesSet.class.getDeclaredField("b"));
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   public AtomicBytesSet(String name, byte[] value) {
      this.name = name;
      this.b = value;
   }

   public final void addBytes(byte[] bytes) {
      // index survives a retry: entries below it were already checked, and each update appends to
      // a copy, so that prefix is unchanged. Example: b holds A; adding B builds [A, B] and sets
      // index 1; adding C then scans A and B and publishes [A, B, C].
      int index = 0;
      retry:
      while(true) {
         Object current = this.b;
         byte[][] updated;
         if (!(current instanceof byte[])) {
            byte[][] entries = (byte[][])current;
            int length;
            while (true) {
               length = entries.length;
               if (index >= length) {
                  break;
               }
               if (Arrays.equals(bytes, entries[index])) {
                  return;
               }
               index++;
            }

            updated = Arrays.copyOf(entries, length + 1);
            updated[length] = bytes;
         } else {
            byte[] single = (byte[])current;
            if (Arrays.equals(bytes, single)) {
               return;
            }

            updated = new byte[2][];
            updated[0] = single;
            index = 1;
            updated[1] = bytes;
         }

         // Retry the swap while the value is unchanged; rescan once another thread replaced it.
         while (true) {
            Unsafe unsafe = UnsafeAccess.UNSAFE;
            long offset = valueOffset;
            if (unsafe.compareAndSwapObject(this, offset, current, updated)) {
               return;
            }

            if (unsafe.getObjectVolatile(this, offset) != current) {
               continue retry;
            }
         }
      }
   }

   @Override
   public final int compareTo(Object other) {
      // Compares this name with a String argument; any other argument type throws
      // ClassCastException.
      return this.name.compareTo((String)other);
   }

   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
