/*
 * Event state over a byte array whose checksum is recomputed from pos and the bytes on each call;
 * while the data is null, the last stored value (initially 0) is kept.
 */
package unnamed;

public final class Crc32State extends BaseEvent {
   public int checksum;

   public Crc32State(byte[] bytes) {
      super(bytes);
   }

   public final int computeChecksum() {
      byte[] bytes = (byte[])this.data;
      if (bytes != null) {
         this.checksum = ChecksumUtils.crc32(this.pos, bytes);
      }

      return this.checksum;
   }

   @Override
   public String toString() {
      return "State[\n  pos=" + this.pos + "\n  size=" + 4 + "\n  next=" + this.computeChecksum() + "\n]";
   }
}
