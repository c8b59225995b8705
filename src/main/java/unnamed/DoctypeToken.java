/*
 * Reusable mutable token for a doctype declaration, holding identifier and scratch text buffers
 * plus quirks and self-closing flags. reset returns each of its own fields, and the inherited
 * offset and index, to their freshly built state.
 */
package unnamed;

public final class DoctypeToken extends TypedToken {
   public final SyncCache publicId = new SyncCache((byte) 7, false);
   public String name = null;
   public final SyncCache systemId = new SyncCache((byte) 7, false);
   public final SyncCache tagBuffer = new SyncCache((byte) 7, false);
   public final SyncCache valueBuffer = new SyncCache((byte) 7, false);
   public boolean forceQuirks = false;
   public boolean selfClosing = false;

   public DoctypeToken() {
      super(1);
   }

   @Override
   public final void reset() {
      // Offset and index go back to -1, the value reset uses for no position.
      this.offset = -1;
      this.index = -1;
      this.publicId.clear();
      this.name = null;
      this.systemId.clear();
      this.tagBuffer.clear();
      this.valueBuffer.clear();
      this.forceQuirks = false;
      this.selfClosing = false;
   }

   @Override
   public final String toString() {
      // Only publicId's contents appear in the rendered form; the name and the other buffers are
      // left out.
      return "<!doctype " + this.publicId.contents() + ">";
   }
}
