/*
 * MemoryAccessor that reads and writes raw fields through sun.misc.Unsafe. Byte and boolean
 * accesses go through UnsafeMemory2, which picks a plain or a safe routine from its
 * supportsUnaligned flag. Float and double values are moved as their int and long bit patterns
 * through the inherited unsafe. Each method runs the same code for mode 0 and for any other mode,
 * so mode never changes a result. Getters take (offset, target), while setters take (target,
 * offset).
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends MemoryAccessor {
   public final byte mode;

   public UnsafeMemoryAccessor(Unsafe unsafe, byte mode) {
      // The superclass always receives 2; the mode argument is stored only in this class.
      super(unsafe, (byte)2);
      this.mode = mode;
   }

   @Override
   public final void putByte(Object target, long offset, byte value) {
      switch (this.mode) {
         case 0:
            if (UnsafeMemory2.supportsUnaligned) {
               UnsafeMemory2.putBytePlain(target, offset, value);
            } else {
               UnsafeMemory2.putByteSafe(target, offset, value);
            }

            return;
         default:
            if (UnsafeMemory2.supportsUnaligned) {
               UnsafeMemory2.putBytePlain(target, offset, value);
            } else {
               UnsafeMemory2.putByteSafe(target, offset, value);
            }

      }
   }

   @Override
   public final boolean getBoolean(long offset, Object target) {
      switch (this.mode) {
         case 0:
            return UnsafeMemory2.supportsUnaligned ? UnsafeMemory2.getBooleanPlain(offset, target) : UnsafeMemory2.getBooleanSafe(offset, target);
         default:
            return UnsafeMemory2.supportsUnaligned ? UnsafeMemory2.getBooleanPlain(offset, target) : UnsafeMemory2.getBooleanSafe(offset, target);
      }
   }

   @Override
   public final void putBoolean(Object target, long offset, boolean value) {
      switch (this.mode) {
         case 0:
            if (UnsafeMemory2.supportsUnaligned) {
               // A boolean is stored as one byte: 1 for true and 0 for false.
               UnsafeMemory2.putBytePlain(target, offset, (byte)(value ? 1 : 0));
            } else {
               UnsafeMemory2.putByteSafe(target, offset, (byte)(value ? 1 : 0));
            }

            return;
         default:
            if (UnsafeMemory2.supportsUnaligned) {
               UnsafeMemory2.putBytePlain(target, offset, (byte)(value ? 1 : 0));
            } else {
               UnsafeMemory2.putByteSafe(target, offset, (byte)(value ? 1 : 0));
            }

      }
   }

   @Override
   public final float getFloat(long offset, Object target) {
      byte mode = this.mode;
      Unsafe unsafe = this.unsafe;
      switch (mode) {
         case 0:
            // Reinterprets the four stored bytes; for example, an int of 1065353216 (0x3F800000)
            // reads back as 1.0f.
            return Float.intBitsToFloat(unsafe.getInt(target, offset));
         default:
            return Float.intBitsToFloat(unsafe.getInt(target, offset));
      }
   }

   @Override
   public final void putFloat(Object target, long offset, float value) {
      byte mode = this.mode;
      Unsafe unsafe = this.unsafe;
      switch (mode) {
         case 0:
            // floatToIntBits turns every NaN into 0x7fc00000, so NaN payload bits are lost on a
            // round trip.
            unsafe.putInt(target, offset, Float.floatToIntBits(value));
            return;
         default:
            unsafe.putInt(target, offset, Float.floatToIntBits(value));
      }
   }

   @Override
   public final double getDouble(long offset, Object target) {
      byte mode = this.mode;
      Unsafe unsafe = this.unsafe;
      switch (mode) {
         case 0:
            return Double.longBitsToDouble(unsafe.getLong(target, offset));
         default:
            return Double.longBitsToDouble(unsafe.getLong(target, offset));
      }
   }

   @Override
   public final void putDouble(Object target, long offset, double value) {
      switch (this.mode) {
         case 0:
            // Same bit copy as putFloat but with eight bytes; every NaN is stored as
            // 0x7ff8000000000000.
            long bits = Double.doubleToLongBits(value);
            this.unsafe.putLong(target, offset, bits);
            return;
         default:
            bits = Double.doubleToLongBits(value);
            this.unsafe.putLong(target, offset, bits);
      }
   }
}
