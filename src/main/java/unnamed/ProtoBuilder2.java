/*
 * Builder over a fixed default message; addEntry appends to the message held in b.
 */
package unnamed;

public final class ProtoBuilder2 extends x83 implements l05 {

    @Override
    public final Object clone() {
        return c_3();
    }

    @Override
    public final g93 getDefaultInstanceForType() {
        return this.a;
    }

    public ProtoBuilder2(g93 defaultInstance) {
        super(defaultInstance);
    }

    public final void addEntry(EntryItem entryItem) {
        // d() runs before b is cast and appended to.
        d();
        ((EntryBuilder) this.b).appendEntry(entryItem);
    }
}
