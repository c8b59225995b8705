/*
 * A jl8 factory picked by kind: kind 0 yields a new qz2(true), and any other kind yields a new
 * em4.
 */
package unnamed;

public final class TypedFactory implements jl8 {
    public final byte kind;

    public TypedFactory(byte b) {
        this.kind = b;
    }

    @Override // unnamed.jl8
    public final fl8 a(Class modelClass) {
        switch (this.kind) {
            case 0:
                return new qz2(true);
            default:
                return new em4();
        }
    }
}
